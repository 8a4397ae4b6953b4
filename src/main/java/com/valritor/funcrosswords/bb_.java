/*
 * Sets up the program's shared static state through two entry points that write fields across many
 * classes. bbInit gives every field it names a starting value: frame rates, fresh or empty
 * collections, null devices and managers, colour triples, economy numbers, and localized text
 * tables whose ten language slots follow the order of g_langCodesLong. bbMain then builds the game
 * activity, the currency manager and the puzzle manager, loads saved progress, and lowers the
 * normal frame rate to 30. bbInit resets the frame rate and nulls the three objects bbMain
 * creates, so bbMain's objects and settings survive only if bbInit runs first.
 */
package com.valritor.funcrosswords;

/**
 * Holds nine static fields that other classes read and write directly. bbInit assigns each of the
 * nine, and bbMain replaces two of them, g_currencyManager and g_puzzleManager.
 */
class bb_ {
    /**
     * bbInit sets this to 11 and the countdown below to 2. Neither method in this class reads them
     * again.
     */
    static int g_NETWORK_AD_FREQUENCY;
    static int g_NETWORK_AD_INITIAL_COUNTDOWN;
    /**
     * Neither method here creates an ad manager; bbInit only sets this field to null.
     */
    static c_AdManager g_adManager;
    static c_CurrencyManager g_currencyManager;
    /**
     * bbInit sets this to false, even though it gives both ad counters above nonzero values.
     */
    static boolean g_isNetworkAdsEnabled;
    static c_PuzzleManager g_puzzleManager;
    /**
     * bbInit sets this to 0 and g_ratingInvitationShown to false, so a fresh start counts as a
     * mode-0 state in which the invitation has not been shown.
     */
    static int g_ratingInvitationMode;
    static boolean g_ratingInvitationShown;
    static c_BitmapFont g_thinFont;

    /**
     * Builds the runtime objects in a fixed sequence and always returns 0. The currency manager
     * gets the package name string, the same value as g_packageId entries 1 to 3. If bbInit ran
     * after this method, it would also put g_NORMAL_FPS back to 60.
     */
    public static int bbMain() {
        // This overrides the 60 that bbInit assigns, so the normal rate ends at 30 only when this
        // method runs after bbInit.
        bb_director.g_NORMAL_FPS = 30;
        bb_director.g_activity = new c_GameActivity().m_GameActivity_new();
        g_currencyManager = new c_CurrencyManager().m_CurrencyManager_new("com.valritor.funcrosswords");
        // Loads saved progress after the currency manager exists and before the puzzle manager is
        // built. bbInit leaves c_ProgressManager.m_data and m_langPack null, so both are null
        // until this call.
        c_ProgressManager.m_loadData();
        g_puzzleManager = new c_PuzzleManager().m_PuzzleManager_new();
        return 0;
    }

    // Sets every global to its initial value, including the localized UI texts.
    public static int bbInit() {
        // This is the normal frame rate in force between bbInit and bbMain.
        bb_director.g_NORMAL_FPS = 60;
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        // Only the game object is fetched here; the app and delegate references stay null.
        bb_app.g__game = BBGame.Game();
        bb_director.g_activity = null;
        // A single shared token built with m_END and null. Every holder of it sees any later
        // change to it.
        c_JSONToken.m_reusableToken = new c_JSONToken().m_JSONToken_new(c_JSONToken.m_END, null);
        // The preferences object is the only director service obtained at this point; the
        // activity, active scene and sound manager are set to null around it.
        bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
        // This starts as a zero-length table, and nothing in this method derives it from
        // m_ALPHABET, so indexing it before it is replaced would go out of range.
        c_Base64.m_toInt = bb_std_lang.emptyIntArray;
        // The alphabet has 64 symbols: 26 upper-case letters, 26 lower-case letters, 10 digits and
        // the two signs, so each symbol's position is a 6-bit value from 0 to 63. For example, 'A'
        // is 0, 'a' is 26 and '/' is 63.
        c_Base64.m_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        c_XORCipher.m_keyq = "30820268308201d102044a9c4610300d06092a864886f70d0101040500307a31007130950616c6f20416c746f31183016060355040a130f46616365626f6f6b20403131446616365626f6f6b20436f72706f726174696f6e3020170d3039303833355040613025553310b30090603550408130243413112301006035504071309506653111300f060355040b130846616365626f6f6b311d301b060355040313144660101050003818d0030818902818100c207d51df8eb8c97d93ba0c8c1002c928fae0c434f500e6c131f4a2834f987fc46406115de2018ebbb0d5a3c261bd97581ccf5da1a2d54aa103b8a13c0dbc10203010001300d06092a864886f70d0101040504007529c446a70175c5a900d5141812866db46be6559e2141616483998211f4a6571b6469b232d8e768a7f7ca04f7abe4a775615916c07940656b58717457b42bd";
        // This line, with the g_activity and g_puzzleManager ones, nulls the objects that bbMain
        // creates. Calling bbInit after bbMain therefore drops the activity, the currency manager
        // and the puzzle manager.
        g_currencyManager = null;
        // Progress data and its language pack start as null here; the load in bbMain comes
        // afterwards.
        c_ProgressManager.m_data = null;
        // -1 lies outside the valid language indexes 0 to 9, so this value cannot index any of the
        // ten-slot text tables until something sets a real language.
        bb_director.g_uiLanguageId = -1;
        c_ProgressManager.m_langPack = null;
        // Ten flags in the same order as g_langCodesLong on the next line. Only the first two,
        // "en" and "fr", are 1, although most text tables below hold strings for more languages
        // than that.
        c_Config.m_langActive = new int[]{1, 1, 0, 0, 0, 0, 0, 0, 0, 0};
        // This order defines the language index used by every ten-entry text table in this method.
        // For example, index 2 is "ru", which is why slot 2 of those tables holds Cyrillic text.
        bb_director.g_langCodesLong = new String[]{"en", "fr", "ru", "es", "pt", "de", "it", "zh", "ja", "ko"};
        bb_director.g_activeScene = null;
        g_puzzleManager = null;
        bb_graphics.g_device = null;
        // A fresh graphics context exists from the start, even though the graphics device and
        // render device are both null at this point.
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        // This is a zero-length array, not null, so code that loops over display modes finds no
        // entries instead of a null reference.
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        // These are compact output settings: not human-readable and a tab depth of 0. The two
        // escape flags are set a few statements later.
        c_JSONData.m_humanReadable = false;
        c_JSONData.m_tabCount = 0;
        bb_app.g__updateRate = 0;
        bb_director.g_soundManager = null;
        c_JSONData.m_escapeUnicode = true;
        c_JSONData.m_escapeForwardSlash = true;
        // A threshold of 0.0 means any nonzero movement meets the threshold until a real value is
        // assigned.
        bb_director.g_scrollThreshold = 0.0F;
        // Frame rate while paused, set against the 60 at the top of bbInit or the 30 set by bbMain.
        bb_director.g_PAUSED_FPS = 4;
        bb_director.g_invalidated = false;
        // The scene stack starts as a new empty list while the active scene is null, so no scene
        // is current after bbInit.
        bb_director.g_sceneStack = new c_ArrayList3().m_ArrayList_new();
        bb_asyncevent.g__current = null;
        // The event source stack is new and empty, and no event is current.
        bb_asyncevent.g__sources = new c_Stack2().m_Stack_new();
        c_Stack2.m_NIL = null;
        bb_director.g_onlyDrawInvalidated = false;
        g_ratingInvitationMode = 0;
        // The seed is fixed at 1234. With a deterministic generator, the draws repeat from one
        // start to the next unless the seed is changed later.
        bb_random.g_Seed = 1234;
        g_adManager = null;
        c_AdManager.m_dataURL = "https://apps.example/ads/";
        c_BonusManager.m_data = null;
        // The periodic bonus grants 25 coins. That equals one letter hint at m_HINT_COST_LETTER,
        // which is set to 25 further down.
        c_BonusManager.m_REGENERATION_BONUS_FREQ = 3;
        c_BonusManager.m_PERIODIC_BONUS_FREQ = 24;
        c_BonusManager.m_PERIODIC_BONUS_COINS = 25;
        // The local notification manager is created here, unlike most other managers in this
        // method, which start null.
        bb_globals.g_localNotifications = new LocalNotificationManager();
        // The same ten strings are assigned again to c_TextManager.m_notificationTitle further
        // down. Those are two separate arrays, so a change to one leaves the other as it is. Slots
        // 7 to 9 are empty strings, as in several tables below.
        c_UIText.m_notificationTitle = new String[]{"Bonus coins delivered", "Jetons bonis livr\u00e9s",
                "\u041f\u0440\u0438\u0437\u043e\u0432\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b \u0433\u043e\u0442\u043e\u0432\u044b",
                "Recibiste un bono", "Voc\u00ea recebeu um b\u00f4nus", "Sie erhielten einen Bonus",
                "Hai ricevuto un bonus", "", "", ""};
        c_UIText.m_notificationMessage = new String[]{"Touch to collect your prize.",
                "Appuyer pour collecter votre prix.",
                "\u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u0447\u0442\u043e\u0431\u044b \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043f\u0440\u0438\u0437.",
                "Toque aqu\u00ed para recoger su premio.", "Toque aqui para recolher o seu pr\u00e9mio.",
                "Tippen Sie hier, um Ihren Preis zu sammeln.", "Toccare qui per ritirare il premio.", "", "", ""};
        bb_manager_text.g_FONT_HEIGHT_MULTIPLIER = 1.0F;
        bb_uigraphics.g_smallFont = null;
        g_thinFont = null;
        bb_uigraphics.g_boldFont = null;
        bb_collections.g_DEFAULT_COMPARATOR = new c_DefaultComparator().m_DefaultComparator_new();
        bb_director.g_imagePool = new c_ImagePool().m_ImagePool_new();
        // Same order as g_langCodesLong, one letter each. Index 5 pairs "de" with "g", so a short
        // code is not always the first letter of its long code.
        bb_director.g_langCodesShort = new String[]{"e", "f", "r", "s", "p", "g", "i", "c", "j", "k"};
        // This is zero-length, so reading any margin before it is replaced would go out of range.
        c_UIGraphics.m_SAFE_MARGINS = bb_std_lang.emptyFloatArray;
        // The COLOR_BG_ values are built by g_rgb from three channel values, unlike the literal
        // three-element int arrays used for the other colours.
        c_ImageManager.m_COLOR_BG_BLUE_TITLE_SHADE = bb_uigraphics.g_rgb(50, 64, 154);
        c_UIText.m_reset = new String[]{"RESET", "RESET", "\u041e\u0427\u0418\u0421\u0422\u0418\u0422\u042c", "RESET",
                "RESETAR", "ZUR\u00dcCKSTELLEN", "RESET", "\u91cd\u7f6e", "\u30ea\u30bb\u30c3\u30c8",
                "\uc7ac\uc124\uc815"};
        // Each colour array holds three channels from 0 to 255. WHITE and the GREY_n arrays repeat
        // one value in all channels; for example, GREY_64 is {64, 64, 64}.
        c_UIGraphics.m_COLOR_WHITE = new int[]{255, 255, 255};
        c_ImageManager.m_COLOR_BG_FUCHSIA = bb_uigraphics.g_rgb(173, 94, 164);
        c_UIGraphics.m_COLOR_GREY_64 = new int[]{64, 64, 64};
        c_UIGraphics.m_COLOR_GREY_248 = new int[]{248, 248, 248};
        c_UIGraphics.m_COLOR_GREY_96 = new int[]{96, 96, 96};
        c_UIText.m_eraseWarning = new String[]{"All progress\nwill be erased!", "Tout progres\nsera effac\u00e9!",
                "\u0412\u0441\u0435 \u0443\u0440\u043e\u0432\u043d\u0438\n\u0431\u0443\u0434\u0443\u0442 \u043e\u0447\u0438\u0449\u0435\u043d\u044b!",
                "\u00a1Todo progreso sera borrado!", "Todo progresso ser\u00e1 apagado!",
                "Alle Fortschritte werden gel\u00f6scht!", "Tutti i livelli saranno azzerati!",
                "\u6240\u6709\u8fdb\u5ea6\u90fd\u4f1a\u88ab\u5220\u9664\uff01",
                "\u3059\u3079\u3066\u306e\u9032\u884c\u72b6\u6cc1\n\u304c\u6d88\u53bb\u3055\u308c\u307e\u3059\uff01",
                "\ubaa8\ub4e0 \uc9c4\ud589 \uc0ac\ud56d\uc774 \uc9c0\uc6cc\uc9d1\ub2c8\ub2e4!"};
        c_UIText.m_cancel = new String[]{"CANCEL", "ANNULER", "\u041e\u0422\u041c\u0415\u041d\u0418\u0422\u042c",
                "ANULAR", "CANCELAR", "K\u00dcNDIGEN", "CANCELLARE", "\u53d6\u6d88",
                "\u30ad\u30e3\u30f3\u30bb\u30eb\u3059\u308b", "\ucde8\uc18c"};
        c_ImageManager.m_COLOR_BG_EGG_BLUE = bb_uigraphics.g_rgb(0, 194, 209);
        c_UIText.m_languageLabel = new String[]{"language", "langue", "\u044f\u0437\u044b\u043a", "lengua",
                "l\u00edngua", "Sprache", "lingua", "\u8bed\u8a00", "\u8a00\u8a9e", "\uc5b8\uc5b4"};
        // c_ImageManager.m_SQUARE_ROUNDED_SLICES gets an equal but separate four-element array
        // further down, so editing one does not change the other.
        c_UIGraphics.m_SQUARE_ROUNDED_SLICES = new int[]{100, 100, 100, 100};
        c_ImageManager.m_COLOR_BG_BLUE_LIGHTER = bb_uigraphics.g_rgb(82, 101, 159);
        c_UIText.m_install = new String[]{"INSTALL", "INSTALLEZ",
                "\u0423\u0421\u0422\u0410\u041d\u041e\u0412\u0418\u0422\u042c", "INSTALAR", "INSTALAR", "INSTALLIEREN",
                "INSTALLARE", "\u5b89\u88c5", "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b", "\uc124\uce58"};
        c_ImageManager.m_COLOR_BG_FIRE_RED = bb_uigraphics.g_rgb(204, 0, 31);
        c_ImageManager.m_COLOR_D_YELLOW = new int[]{254, 207, 65};
        c_MonkeyStore.m_instance = null;
        bb_purchasemanager.g_purchaseManager = null;
        c_Stack3.m_NIL = null;
        // Index 0 is coins and index 1 is tokens. The 50 starting coins cover two letter hints at
        // 25 each, but only half of one word hint at 100.
        c_CurrencyManager.m_START_BALANCE = new int[]{50, 20};
        // The token cap of 10 is ten times the per-step grant of 1, so at this grant it takes ten
        // steps to reach the cap from zero.
        c_BonusManager.m_MAX_REGENERATION_BALANCE = 10;
        c_BonusManager.m_REGENERATION_BONUS_TOKENS = 1;
        // This array has the same contents as c_UIText.m_notificationTitle but is a distinct
        // object.
        c_TextManager.m_notificationTitle = new String[]{"Bonus coins delivered", "Jetons bonis livr\u00e9s",
                "\u041f\u0440\u0438\u0437\u043e\u0432\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b \u0433\u043e\u0442\u043e\u0432\u044b",
                "Recibiste un bono", "Voc\u00ea recebeu um b\u00f4nus", "Sie erhielten einen Bonus",
                "Hai ricevuto un bonus", "", "", ""};
        c_UIText.m_coins = new String[]{"coins", "pi\u00e8ces", "\u043c\u043e\u043d\u0435\u0442", "monedas",
                "cr\u00e9ditos", "M\u00fcnzen", "monete", "\u786c\u5e01", "\u30b3\u30a4\u30f3", "\ucf54\uc778"};
        c_UIText.m_thankYou = new String[]{"Thank you for playing!", "Merci de jouer!",
                "\u0421\u043f\u0430\u0441\u0438\u0431\u043e! \u0417\u0430\u0445\u043e\u0434\u0438\u0442\u0435 \u043f\u043e\u0447\u0430\u0449\u0435.",
                "Gracias a jugar!", "Obrigado a jogar!", "Vielen Dank zu spielen!", "Grazie di giocare!", "", "", ""};
        c_UIText.m_bonus = new String[]{"BONUS", "BONUS", "\u041f\u0420\u0418\u0417", "BONUS", "BONUS", "BONUS",
                "BONUS", "\u5956\u52b1", "\u30dc\u30fc\u30ca\u30b9", "\ubcf4\ub108\uc2a4"};
        c_UIText.m_ok = new String[]{"ok", "ok", "\u043e\u043a", "ok", "ok", "ok", "ok", "\u597d", "OK", "\ud655\uc778"};
        c_ImageManager.m_COLOR_D_RED = new int[]{235, 95, 80};
        // This table has eight entries, like g_packageId, not ten like the language tables.
        // Entries 0 and 6 are empty strings.
        bb_globals.g_marketUriBase = new String[]{"", "market://details?id=", "amzn://apps/android?p=",
                "market://details?id=", "itms-apps://itunes.apple.com/app/id", "com.bn.sdk.shop.details", "",
                "zune:navigate?appId="};
        c_ImageManager.m_COLOR_D_ORANGE = new int[]{254, 148, 88};
        c_ImageManager.m_COLOR_D_GREEN = new int[]{144, 184, 111};
        c_ImageManager.m_COLOR_D_BLUE = new int[]{112, 168, 255};
        // The array stores references to the five color arrays as they stand at this point, not
        // copies. It must stay below the assignments of those five; if it moved above any of
        // them, that entry would be null. A later change to a component of m_COLOR_D_RED also
        // changes palette entry 0.
        c_ImageManager.m_D_PALETTE = new int[][]{c_ImageManager.m_COLOR_D_RED, c_ImageManager.m_COLOR_D_ORANGE,
                c_ImageManager.m_COLOR_D_YELLOW, c_ImageManager.m_COLOR_D_GREEN, c_ImageManager.m_COLOR_D_BLUE};
        // m_PALETTE and m_D_PALETTE name the same five-row array, so writing through either name
        // changes both.
        c_ImageManager.m_PALETTE = c_ImageManager.m_D_PALETTE;
        c_UIText.m_language = new String[]{"English", "Fran\u00e7ais", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439",
                "Espa\u00f1ol", "Portugu\u00eas", "Deutsch", "Italiano", "\u4e2d\u6587", "\u65e5\u672c\u8a9e",
                "\ud55c\uad6d\uc5b4"};
        c_ImageManager.m_COLOR_D_YELLOW_2 = new int[]{249, 168, 37};
        // This aliases m_COLOR_D_YELLOW_2, so it must stay below its assignment. Placed earlier,
        // it would capture null.
        c_ImageManager.m_COIN_COLOR = c_ImageManager.m_COLOR_D_YELLOW_2;
        c_ImageManager.m_COLOR_D_PURPLE = new int[]{140, 88, 162};
        // This aliases m_COLOR_D_PURPLE, so it must stay below its assignment.
        c_ImageManager.m_TOKEN_COLOR = c_ImageManager.m_COLOR_D_PURPLE;
        // Index 0 is the coin color and index 1 the token color, the same order as
        // m_START_BALANCE. It must come after m_COIN_COLOR and m_TOKEN_COLOR, or its entries would
        // be null.
        c_ImageManager.m_CURRENCY_COLOR = new int[][]{c_ImageManager.m_COIN_COLOR, c_ImageManager.m_TOKEN_COLOR};
        c_TextManager.m_gameProgress = new String[]{"GAME PROGRESS", "PROGRESSION DU JEU",
                "\u041f\u0420\u041e\u0414\u0412\u0418\u0416\u0415\u041d\u0418\u0415 \u0412 \u0418\u0413\u0420\u0415",
                "PROGRESO DEL JUEGO", "PROGRESSO DE JOGO", "SPIELFORTSCHRITT", "PROGRESSO DEL GIOCO", "", "", ""};
        c_ImageManager.m_COLOR_BG_AUREOLIN = bb_uigraphics.g_rgb(249, 233, 0);
        c_ImageManager.m_COLOR_BG_BLUE_GREY = bb_uigraphics.g_rgb(171, 201, 240);
        c_ImageManager.m_SQUARE_ROUNDED_SLICES = new int[]{100, 100, 100, 100};
        c_ImageManager.m_COLOR_BG_CORAL = bb_uigraphics.g_rgb(255, 133, 82);
        c_UIText.m_nextLevelUnlocked = new String[]{"next level is unlocked",
                "le prochain niveau est maintenant d\u00e9barr\u00e9",
                "\u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u0442\u0435\u043f\u0435\u0440\u044c \u043e\u0442\u043a\u0440\u044b\u0442",
                "el pr\u00f3ximo nivel ya est\u00e1 disponible", "pr\u00f3ximo n\u00edvel est\u00e1 desbloqueado",
                "n\u00e4chste Stufe ist nun freigeschaltet", "Il livello successivo \u00e8 ora sbloccato",
                "\u4e0b\u4e00\u7b49\u7ea7\u5df2\u89e3\u9501",
                "\u6b21\u306e\u30ec\u30d9\u30eb\u304c\u30a2\u30f3\u30ed\u30c3\u30af\u3055\u308c\u307e\u3057\u305f",
                "\ub2e4\uc74c \ub808\ubca8\uc774 \uc7a0\uae08\ud574\uc81c\ub429\ub2c8\ub2e4."};
        c_ImageManager.m_COLOR_BG_BLUE = bb_uigraphics.g_rgb(32, 58, 118);
        c_UIText.m_help = new String[]{"HELP", "AIDE", "\u041f\u041e\u0414\u0421\u041a\u0410\u0417\u041a\u0410",
                "AYUDA", "AJUDA", "HILFE", "ASSISTENZA", "\u5e2e\u52a9", "\u30d8\u30eb\u30d7", "\ub3c4\uc6c0\ub9d0"};
        // Rows follow the language index and columns follow the hint kind, ten rows of three. The
        // first two columns share a verb and are told apart by the matching column of
        // m_hbSmallText, for example "one letter" against "one word" in row 0.
        c_TextManager.m_hbBigText = new String[][]{{"REVEAL", "REVEAL", "SHUFFLE"},
                {"D\u00c9VOILER", "D\u00c9VOILER", "M\u00c9LANGER"},
                {"\u041f\u041e\u041a\u0410\u0417\u0410\u0422\u042c", "\u041f\u041e\u041a\u0410\u0417\u0410\u0422\u042c",
                "\u041f\u0415\u0420\u0415\u0422\u0410\u0421\u041e\u0412\u0410\u0422\u042c"},
                {"REVELAR", "REVELAR", "MEZCLAR"}, {"MOSTRAR", "MOSTRAR", "MISTURAR"}, {"ZEIGEN", "ZEIGEN", "MISCHEN"},
                {"RIVELARE", "RIVELARE", "MESCOLARE"}, {"\u663e\u793a", "\u663e\u793a", "\u91cd\u7f6e"},
                {"\u8868\u793a\u3059\u308b", "\u8868\u793a\u3059\u308b", "\u30b7\u30e3\u30c3\u30d5\u30eb\u3059\u308b"},
                {"\ud45c\uc2dc\ud558\uae30", "\ud45c\uc2dc\ud558\uae30", "\uc11e\uae30"}};
        // This table has the same ten-by-three shape as m_hbBigText, and the same row and column
        // order, so both tables take one language index and one column index.
        c_TextManager.m_hbSmallText = new String[][]{{"one letter", "one word", "all tiles"},
                {"une lettre", "un mot", "toutes les tuiles"},
                {"\u043e\u0434\u043d\u0443 \u0431\u0443\u043a\u0432\u0443",
                "\u043e\u0434\u043d\u043e \u0441\u043b\u043e\u0432\u043e",
                "\u0432\u0441\u0435 \u0431\u0443\u043a\u0432\u044b"}, {"una letra", "una palabra", "todas las letras"},
                {"duma letra", "uma palavra", "todas as letras"}, {"ein Buchstabe", "ein Wort", "alle Buchstaben"},
                {"una lettera", "una parola", "tutte le lettere"},
                {"\u4e00\u4e2a\u5b57\u6bcd", "\u4e00\u4e2a\u5355\u8bcd", "\u6240\u6709\u5b57\u6bcd"},
                {"1\u6587\u5b57", "1\u30ef\u30fc\u30c9", "\u3059\u3079\u3066\u306e\u6587\u5b57"},
                {"1\uae00\uc790", "\ud55c \ub2e8\uc5b4", "\ubaa8\ub4e0 \uae00\uc790"}};
        c_UIText.m_free = new String[]{"free", "gratuit", "\u0434\u0430\u0440\u043e\u043c", "gratuito", "gr\u00e1tis",
                "kostenlos", "gratis", "\u514d\u8d39", "\u30d5\u30ea\u30fc", "\ubb34\ub8cc"};
        c_UIText.m_get = new String[]{"get", "demander", "\u0434\u043e\u0431\u0430\u0432\u0438\u0442\u044c", "pedir",
                "adquira", "erhalten", "acquisire", "\u83b7\u5f97", "\u30b2\u30c3\u30c8", "\ubc1b\uae30"};
        c_UIText.m_getCoins = new String[]{"GET COINS", "COMMANDER",
                "\u0415\u0429\u0415 \u041c\u041e\u041d\u0415\u0422", "PEDIR MONEDAS", "ADQUIRIR CR\u00c9DITOS",
                "M\u00dcNZEN HOLEN", "RICEVERE MONETE", "\u83b7\u5f97\u786c\u5e01",
                "\u30b3\u30a4\u30f3\u3092\u30b2\u30c3\u30c8", "\ucf54\uc778 \ubc1b\uae30"};
        c_TextManager.m_tokens = new String[]{"tokens", "jetons", "\u0436\u0435\u0442\u043e\u043d\u044b", "fichas",
                "fichas", "jetons", "fiche", "", "", ""};
        // Ten language rows of four columns each; a column index must be 0 to 3 in every row.
        c_TextManager.m_pbBigText = new String[][]{{"SILVER", "GOLD", "PLATINUM", "DIAMOND"},
                {"ARGENT", "OR", "PLATINE", "DIAMANT"},
                {"\u0421\u0415\u0420\u0415\u0411\u0420\u041e", "\u0417\u041e\u041b\u041e\u0422\u041e",
                "\u041f\u041b\u0410\u0422\u0418\u041d\u0410", "\u0411\u0420\u0418\u041b\u041b\u0418\u0410\u041d\u0422"},
                {"PLATA", "ORO", "PLATINO", "DIAMANTE"}, {"PRATA", "OURO", "PLATINA", "DIAMANTE"},
                {"SILBER", "GOLD", "PLATIN", "DIAMANT"}, {"ARGENTO", "ORO", "PLATINO", "DIAMANTE"},
                {"\u4e00\u4e9b\u786c\u5e01", "\u66f4\u591a\u786c\u5e01", "\u5f88\u591a\u786c\u5e01",
                "\u8d85\u591a\u786c\u5e01"},
                {"\u4f55\u679a\u304b\u306e\u30b3\u30a4\u30f3", "\u3088\u308a\u591a\u304f\u306e\u30b3\u30a4\u30f3",
                "\u6ca2\u5c71\u306e\u30b3\u30a4\u30f3", "\u8ca1\u7523"},
                {"\uc77c\ubd80 \ucf54\uc778", "\ucd94\uac00 \ucf54\uc778", "\ub9ce\uc740 \ucf54\uc778", "\uc7ac\uc0b0"}};
        c_UIText.m_pbPricePrefix = new String[]{"for", "pour", "\u0437\u0430", "por", "por", "f\u00fcr", "per",
                "\u53ea\u8981", "\u3059\u308b\u305f\u3081\u306b", "\ub2e4\uc74c\uc5d0 \ub300\ud55c"};
        // In every row, columns 0 and 2 are empty, and rows 7 to 9 are empty throughout. Only
        // columns 1 and 3 of rows 0 to 6 carry a label.
        c_TextManager.m_pricePointInfo = new String[][]{{"", "MOST POPULAR", "", "BEST VALUE"},
                {"", "PLUS POPULAIRE", "", "MEILLEURE VALEUR"},
                {"",
                "\u041f\u041e\u041b\u042c\u0417\u0423\u0415\u0422\u0421\u042f \u0421\u041f\u0420\u041e\u0421\u041e\u041c",
                "", "\u0414\u0415\u0428\u0415\u0412\u041e \u0418"}, {"", "M\u00c1S POPULAR", "", "MEJOR VALOR"},
                {"", "MAIS POPULAR", "", "MELHOR VALOR"}, {"", "POPUL\u00c4RSTE WAHL", "", "BESTEN WERT"},
                {"", "PI\u00d9 POPOLARE", "", "SCELTA MIGLIORE"}, {"", "", "", ""}, {"", "", "", ""}, {"", "", "", ""}};
        c_TextManager.m_freeSpin = new String[]{"SPIN TO WIN", "GAGNER", "\u0412\u042b\u0418\u0413\u0420\u0410\u0419",
                "GANAR", "GANHAR", "GEWINNEN", "VINCERE", "", "", ""};
        // A word hint at 100 costs four letter hints at 25.
        c_CurrencyManager.m_HINT_COST_LETTER = 25;
        c_CurrencyManager.m_HINT_COST_WORD = 100;
        c_UIText.m_rules = new String[]{"RULES", "R\u00c8GLEMENTS", "\u041f\u0420\u0410\u0412\u0418\u041b\u0410",
                "REGLAS", "REGRAS", "REGELN", "REGOLAMENTO", "\u89c4\u5219", "\u30eb\u30fc\u30eb", "\uaddc\uce59"};
        // The orientation here is swapped: two rows, one per help page, each with ten language
        // columns. Reading it as [language][page] like m_hbBigText would overrun the two rows for
        // any language index above 1. Columns 7 to 9 are empty in the second row only.
        c_TextManager.m_helpText = new String[][]{{"Find all words using photo as hint.\n\nTap a word to select it.\n\nTap the photo to zoom in for a closer look.",
                "Trouver tous les mots en utilisant l'image comme indice.\n\nAppuyez sur la photo pour la voir de plus pr\u00e8s.",
                "\u041d\u0430\u0439\u0434\u0438 \u0432\u0441\u0435 \u0441\u043b\u043e\u0432\u0430 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u044f \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044e \u0434\u043b\u044f \u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0438.\n\n\u041d\u0430\u0436\u043c\u0438 \u043d\u0430 \u0444\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044e, \u0447\u0442\u043e\u0431\u044b \u0435\u0435 \u0443\u0432\u0435\u043b\u0438\u0447\u0438\u0442\u044c.",
                "Buscar todas las palabras usando la foto como indirecta.\n\nToque la fotograf\u00eda para verla m\u00e1s grande.",
                "Encontrar todas as palavras que usam foto como pista.\n\nToque na foto para v\u00ea-lo mais de perto.",
                "Alle W\u00f6rter als Hinweis mit Foto.\n\nTippen Sie auf das Foto zu vergr\u00f6\u00dfern f\u00fcr einen genaueren Blick.",
                "Trova tutte le parole che usano foto come indizio.\n\nToccare la foto per ingrandire per uno sguardo pi\u00f9 da vicino.",
                "\u4ee5\u56fe\u7247\u548c\u5355\u8bcd\u91ca\u4e49\u4e3a\n\u63d0\u793a\u627e\u51fa\u6240\u6709\u5355\u8bcd\u3002\n\u70b9\u51fb\u56fe\u7247\u53ef\u653e\u5927\u4ed4\u7ec6\u89c2\u5bdf\u3002",
                "\u5199\u771f\u3068\u8a00\u8449\u306e\n\u5b9a\u7fa9\u3092\u624b\u304c\u304b\u308a\u306b\u3057\u3066\u3001\n\u96a0\u3055\u308c\u305f\u30ef\u30fc\u30c9\n\u3092\u898b\u3064\u3051\u307e\u3057\u3087\u3046\u3002\n\u5199\u771f\u3092\u30bf\u30c3\u30d7\u3057\u3066\n\u62e1\u5927\u3067\u304d\u307e\u3059\u3002",
                "\uc0ac\uc9c4\uc774\ub098 \uae00\uc790\ub97c \ud78c\ud2b8\ub85c \ud558\uc5ec \ubaa8\ub4e0 \ub2e8\uc5b4\ub97c \ucc3e\uc544 \ubcf4\uc138\uc694. \uc0ac\uc9c4\uc744 \ud0ed\ud558\uc5ec \ud655\ub300\ud558\uba74 \ub354 \uc790\uc138\ud788 \ubcfc \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
                {"Tap a word to select it.\n\nUse the hint below to guess the word.\n\nRepeat until the puzzle is solved.",
                "Appuyez sur un mot pour le s\u00e9lectionner. Utilisez l'indice ci-dessous pour deviner le mot.\n\nR\u00e9p\u00e9tez jusqu'\u00e0 ce que le puzzle soit r\u00e9solu.",
                "\u0420\u0435\u0448\u0438 \u043a\u0440\u043e\u0441\u0441\u0432\u043e\u0440\u0434, \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u044f \u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0438 \u043d\u0438\u0436\u0435.\n\n\u041d\u0430\u0436\u043c\u0438 \u043d\u0430 \u043b\u044e\u0431\u043e\u0435 \u0441\u043b\u043e\u0432\u043e, \u0447\u0442\u043e\u0431\u044b \u043d\u0430 \u043d\u0435\u0433\u043e \u043f\u0435\u0440\u0435\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f.",
                "Toque una palabra para seleccionarla. Use la sugerencia a continuaci\u00f3n para adivinar la palabra.\n\nRepita hasta que se resuelva el rompecabezas.",
                "Toque uma palavra para selecion\u00e1-la. Use a dica abaixo para adivinhar a palavra.\n\nRepita at\u00e9 que o enigma seja resolvido.",
                "Tippe auf ein Wort, um es auszuw\u00e4hlen. Verwende den folgenden Hinweis, um das Wort zu erraten.\n\nWiederholen, bis das R\u00e4tsel gel\u00f6st ist.",
                "Toccare una parola per selezionarla. Usare il suggerimento sottostante per indovinare la parola.\n\nRipetere fino a quando il puzzle non \u00e8 risolto.",
                "", "", ""}};
        // Slots 7 to 9 are empty strings, so those three languages show blank text for this label.
        c_UIText.m_notifications = new String[]{"NOTIFICATIONS", "NOTIFICATIONS",
                "\u0423\u0412\u0415\u0414\u041e\u041c\u041b\u0415\u041d\u0418\u042f", "NOTIFICACIONES",
                "NOTIFICA\u00c7\u00d5ES", "NACHRICHTEN", "NOTIFICHE", "", "", ""};
        c_UIText.m_notificationExplainer = new String[]{"You can collect free coins if you launch this game daily. If you would like to be notified when the coins are ready, please allow this game to create local notifications.",
                "Vous pouvez collecter des pi\u00e8ces gratuites si vous lancez ce jeu quotidiennement. Si vous souhaitez \u00eatre averti lorsque les pi\u00e8ces sont pr\u00eates, autorisez ce jeu \u00e0 cr\u00e9er des notifications locales.",
                "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u0441\u043e\u0431\u0438\u0440\u0430\u0442\u044c \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0435 \u043c\u043e\u043d\u0435\u0442\u044b, \u0435\u0441\u043b\u0438 \u0431\u0443\u0434\u0435\u0442\u0435 \u0435\u0436\u0435\u0434\u043d\u0435\u0432\u043d\u043e \u0437\u0430\u043f\u0443\u0441\u043a\u0430\u0442\u044c \u044d\u0442\u0443 \u0438\u0433\u0440\u0443. \u0415\u0441\u043b\u0438 \u0412\u044b \u0445\u043e\u0442\u0438\u0442\u0435 \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u044c \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f \u043e \u0433\u043e\u0442\u043e\u0432\u043d\u043e\u0441\u0442\u0438 \u043c\u043e\u043d\u0435\u0442, \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u0442\u0435 \u044d\u0442\u043e\u0439 \u0438\u0433\u0440\u0435 \u0441\u043e\u0437\u0434\u0430\u0432\u0430\u0442\u044c \u043b\u043e\u043a\u0430\u043b\u044c\u043d\u044b\u0435 \u0443\u0432\u0435\u0434\u043e\u043c\u043b\u0435\u043d\u0438\u044f.",
                "Puedes conseguir monedas gratis si lanzas este juego a diario. Si desea recibir una notificaci\u00f3n cuando las monedas est\u00e1n listos, por favor permita que este juego para crear notificaciones locales.",
                "Podes recolher moedas gr\u00e1tis se iniciares este jogo diariamente. Se quiseres ser notificado quando as moedas estiverem prontas, permite que este jogo crie notifica\u00e7\u00f5es locais.",
                "Sie k\u00f6nnen kostenlose M\u00fcnzen sammeln, wenn Sie dieses Spiel t\u00e4glich starten. Wenn Sie benachrichtigt werden m\u00f6chten, wenn die M\u00fcnzen bereit sind, erlauben Sie bitte diesem Spiel, lokale Benachrichtigungen zu erstellen.",
                "\u00c8 possibile raccogliere monete gratuite se si lancia questo gioco ogni giorno. Se volete essere avvisati quando le monete sono pronte, consentite a questo gioco di creare notifiche locali.",
                "", "", ""};
        // Only entries 1 to 3 hold the package name, the same string bbMain passes to the currency
        // manager; the other five are empty.
        bb_globals.g_packageId = new String[]{"", "com.valritor.funcrosswords", "com.valritor.funcrosswords",
                "com.valritor.funcrosswords", "", "", "", ""};
        g_ratingInvitationShown = false;
        // None of these entries ends with a full stop. Every m_rateInvitationWithCoins and
        // m_rateInvitationFree entry supplies its own ending punctuation.
        c_UIText.m_rateInvitationStart = new String[]{"If you like this game,\nplease rate it",
                "Si vous aimez ce jeu,\ns.v.p. donnez-nous votre opinion",
                "\u0415\u0441\u043b\u0438 \u0438\u0433\u0440\u0430 \u043f\u043e\u043d\u0440\u0430\u0432\u0438\u043b\u0430\u0441\u044c, \u043d\u0430\u043f\u0438\u0448\u0438 \u043e\u0442\u0437\u044b\u0432",
                "Si les gusta este juego, por favor, denos su opini\u00f3n",
                "Se voc\u00ea curte esse jogo, por favor avalie",
                "Wenn Ihnen dieses Spiel spass macht, bewerten Sie es",
                "Se ti piace questo gioco,\nper favore dacci il tuo commento",
                "\u5982\u679c\u60a8\u559c\u6b22\u8fd9\u4e2a\u6e38\u620f\uff0c\n\u8bf7\u4e3a\u5b83\u8bc4\u5206",
                "\u3053\u306e\u30b2\u30fc\u30e0\u3092\u304a\u697d\u3057\u307f\u3044\u305f\u3060\u3051\u307e\u3057\u305f\u3089\u3001\n\u8a55\u4fa1\u3092\u304a\u9858\u3044\u3044\u305f\u3057\u307e\u3059",
                "\uc774 \uac8c\uc784\uc774 \ub9c8\uc74c\uc5d0 \ub4dc\uc2dc\uba74, \ud3c9\uac00\ud574 \uc8fc\uc138\uc694"};
        // Every entry contains exactly one "%1" placeholder, placed differently in each language.
        c_UIText.m_rateInvitationWithCoins = new String[]{"\nand receive\nextra %1 coins.",
                "\net recevez\n%1 pi\u00e8ces de plus.",
                " \u0438 \u043f\u043e\u043b\u0443\u0447\u0438 %1 \u043c\u043e\u043d\u0435\u0442!",
                " y reciben %1 monedas suplementarias.", " e receba %1 cr\u00e9ditos extras.",
                " und erhalten Sie %1 extra M\u00fcnzen.", " e ricevere un extra di %1 monete.",
                "\n\u5e76\u83b7\u5f97\u989d\u5916\u7684%1\u4e2a\u786c\u5e01\u3002",
                "\n\u8a55\u4fa1\u3044\u305f\u3060\u304f\u3068\u3001\n\u30b3\u30a4\u30f3\u3092%1\u679a\u7372\u5f97\u3057\u3066\u3044\u305f\u3060\u3051\u307e\u3059",
                " \uadf8\ub9ac\uace0 \ucd94\uac00 %1\uac1c\uc758 \ucf54\uc778\uc744 \ubc1b\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."};
        // One solved word gives m_COINS_FOR_SOLVED_WORD, 1 coin, so a rating is worth as much as
        // 50 solved words.
        c_BonusManager.m_COINS_FOR_RATING = 50;
        // Each entry opens with the full stop (or its CJK form), except slot 8, which opens with a
        // newline instead.
        c_UIText.m_rateInvitationFree = new String[]{".\nYour opinion matters!", ".\nVotre opinion est important!",
                ".\n\u0422\u0432\u043e\u0435 \u043c\u043d\u0435\u043d\u0438\u0435 \u043e\u0447\u0435\u043d\u044c \u0432\u0430\u0436\u043d\u043e!",
                ".\n\u00a1Su opini\u00f3n es muy importante!", ".\nSua opini\u00e3o \u00e9 importante!",
                ".\nIhre Meinung ist uns wichtig!", ".\nLa tua opinione \u00e8 importante!",
                "\u3002\n\u60a8\u7684\u610f\u89c1\u5f88\u91cd\u8981\uff01",
                "\u307e\u305f\u662f\u975e\u3001\n\u7686\u69d8\u306e\u3054\u610f\u898b\u3092\u304a\u805e\u304b\u305b\u304f\u3060\u3055\u3044",
                ". \uc5ec\ub7ec\ubd84\uc758 \uc758\uacac\uc740 \uc18c\uc911\ud569\ub2c8\ub2e4!"};
        c_UIText.m_rate = new String[]{"RATE", "CRITIQUER", "\u041e\u0422\u0417\u042b\u0412", "CRITICAR", "AVALIAR",
                "BEWERTEN", "CRITICARE", "\u8bc4\u5206", "\u8a55\u4fa1\u3059\u308b", "\ud3c9\uac00"};
        c_UIText.m_close = new String[]{"CLOSE", "FERMER", "\u0417\u0410\u041a\u0420\u042b\u0422\u042c", "CERRAR",
                "ENCERRAR", "SCHLIESSEN", "TERMINARE", "\u5173\u95ed", "\u9589\u3058\u308b", "\ub2eb\uae30"};
        c_UIGraphics.m_COLOR_GREY_192 = new int[]{192, 192, 192};
        c_UIText.m_remind = new String[]{"remind me later", "le rappeler plus tard",
                "\u043d\u0430\u043f\u043e\u043c\u043d\u0438 \u043f\u043e\u0437\u0436\u0435",
                "recordarlo m\u00e1s tarde", "lembrar depois", "erinnern Sie mich sp\u00e4ter", "ricorda in seguito",
                "\u7a0d\u540e\u63d0\u9192\u6211", "\u5f8c\u3067\u901a\u77e5\u3057\u3066\u304f\u3060\u3055\u3044",
                "\ub098\uc911\uc5d0 \uc54c\ub9bc"};
        c_UIGraphics.m_COLOR_GREY_128 = new int[]{128, 128, 128};
        // Both tile colours start as zero-length arrays, so reading a channel before they are
        // replaced would go out of range.
        c_GridTile.m_REGULAR_BG_COLOR = bb_std_lang.emptyIntArray;
        c_GridTile.m_DOWN_BG_COLOR = bb_std_lang.emptyIntArray;
        c_ImageManager.m_COLOR_BG_MUSTARD = bb_uigraphics.g_rgb(255, 215, 71);
        // There are 27 values rising strictly from 0.0 to 1.0, giving 26 intervals whose widths
        // sum to 1. For example, the first interval runs from 0.0 to 0.08167, and the widest is
        // the fifth, 0.29396 minus 0.16694, which is 0.12702.
        c_Letters.m_freqEN = new float[]{0.0F, 0.08167F, 0.09659F, 0.12441F, 0.16694F, 0.29396F, 0.31624F, 0.33639F,
                0.39733F, 0.46699F, 0.46852F, 0.47624F, 0.51649F, 0.54055F, 0.60804F, 0.68311F, 0.7024F, 0.70335F,
                0.76322F, 0.82649F, 0.91705F, 0.94463F, 0.95441F, 0.97801F, 0.97951F, 0.99925F, 1.0F};
        // There are 34 values rising strictly from 0.0 to 1.0, giving 33 intervals. For example,
        // the first has width 0.07497, and the last runs from 0.9996 to 1.0.
        c_Letters.m_freqRU = new float[]{0.0F, 0.07497F, 0.09243F, 0.13765F, 0.15562F, 0.18577F, 0.27291F, 0.28259F,
                0.30006F, 0.37433F, 0.38611F, 0.41974F, 0.46167F, 0.49281F, 0.5572F, 0.6671F, 0.69505F, 0.74266F,
                0.79756F, 0.86235F, 0.8871F, 0.889F, 0.89968F, 0.90417F, 0.91905F, 0.92583F, 0.93033F, 0.94041F,
                0.96007F, 0.96796F, 0.97115F, 0.97844F, 0.9996F, 1.0F};
        bb_tweening.g_initialized = false;
        // This allocates 31 slots, all null, and g_initialized is false. Nothing in this method
        // fills the table.
        bb_tweening.g_TweenFunc = new c_Tweener[31];
        c_UIText.m_loading = new String[]{"please wait", "chargement en cours",
                "\u043f\u043e\u0434\u043e\u0436\u0434\u0438\u0442\u0435 \u043f\u043e\u0436\u0430\u043b\u0443\u0439\u0441\u0442\u0430",
                "espere por favor", "aguarde por favor", "bitte warten", "attendere prego", "\u8bf7\u7a0d\u5019",
                "\u304a\u5f85\u3061\u304f\u3060\u3055\u3044",
                "\uc7a0\uc2dc \uae30\ub2e4\ub824 \uc8fc\uc2ed\uc2dc\uc624"};
        // Assigned well after m_COINS_FOR_RATING; neither assignment reads the other, so their
        // order does not matter.
        c_BonusManager.m_COINS_FOR_SOLVED_WORD = 1;
        // Rows do not all have the same length. Rows 3, 4 and 5 hold five entries and the others
        // hold four, so any pick has to be bounded by the chosen row's own length.
        c_UIText.m_bravoText = new String[][]{{"Excellent!", "Perfect!", "Well done!", "Good job!"},
                {"Excellent!", "Parfait!", "F\u00e9licitations!", "Bravo!"},
                {"\u041e\u0442\u043b\u0438\u0447\u043d\u043e!",
                "\u0417\u0430\u043c\u0435\u0447\u0430\u0442\u0435\u043b\u044c\u043d\u043e!",
                "\u0423\u0441\u043f\u0435\u0445!", "\u0411\u0440\u0430\u0432\u043e!"},
                {"\u00a1Excelente!", "\u00a1Correcto!", "\u00a1Perfecto!", "\u00a1Muy bien!", "\u00a1Qu\u00e9 bien!"},
                {"Excelente!", "Correto!", "Perfeito!", "Muito bem!", "Bravo!"},
                {"Ausgezeichnet!", "Richtig!", "Perfekt!", "Gut gemacht!", "Good job!"},
                {"Eccellente!", "Perfetto!", "Congratulazione!", "Brava!"},
                {"\u592a\u68d2\u4e86\uff01", "\u5b8c\u7f8e\uff01", "\u5f88\u597d\uff01", "\u4e0d\u9519\uff01"},
                {"\u7d20\u6674\u3089\u3057\u3044\uff01", "\u30d1\u30fc\u30d5\u30a7\u30af\u30c8\uff01",
                "\u304a\u898b\u4e8b\uff01", "\u3088\u304f\u3067\u304d\u307e\u3057\u305f\uff01"},
                {"\uba4b\uc9d1\ub2c8\ub2e4!", "\uc644\ubcbd\ud569\ub2c8\ub2e4!", "\uc798\ud588\uc2b5\ub2c8\ub2e4!",
                "\uc6b0\uc218\ud569\ub2c8\ub2e4!"}};
        c_UIText.m_next = new String[]{"NEXT", "SUIVANT", "\u0414\u0410\u041b\u042c\u0428\u0415", "SIGUIENTE",
                "PR\u00d3XIMO", "N\u00c4CHSTE", "CONTINUARE", "\u4e0b\u4e00\u4e2a", "\u6b21\u3078", "\ub2e4\uc74c"};
        c_UIText.m_success = new String[]{"SUCCESS", "SUCC\u00c8S", "\u0423\u0421\u041f\u0415\u0428\u041d\u041e",
                "\u00c9XITO", "PARAB\u00c9NS", "ERFOLG", "SUCCESSO", "\u6210\u529f",
                "\u6210\u529f\u3057\u307e\u3057\u305f", "\uc131\uacf5"};
        // Ten language rows of five messages each, with the columns in the same order in every
        // row: thanks, cancelled, unavailable, disabled, request error.
        c_UIText.m_iapMsg = new String[][]{{"Thank you for your purchase", "Purchase is cancelled",
                "Service is unavailable", "In-app purchases are disabled", "Purchase request error"},
                {"Merci pour votre achat", "Votre achat est annul\u00e9", "Service non disponible",
                "Les achats internes sont hors service", "Demande d'achat erreur"},
                {"\u0421\u043f\u0430\u0441\u0438\u0431\u043e \u0437\u0430 \u043f\u043e\u043a\u0443\u043f\u043a\u0443",
                "\u041f\u043e\u043a\u0443\u043f\u043a\u0430 \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430",
                "\u0421\u0435\u0440\u0432\u0438\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d",
                "\u041c\u0430\u0433\u0430\u0437\u0438\u043d \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d",
                "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u0437\u0430\u043f\u0440\u043e\u0441\u0435"},
                {"Gracias por su compra", "Compra anulada", "El servicio no est\u00e1 disponible",
                "Las compras est\u00e1n fuera de servicio", "Error en el pedido"},
                {"Obrigado pela compra", "Sua compra foi cancelada", "Servi\u00e7o est\u00e1 indispon\u00edvel",
                "Compras internas est\u00e3o desativadas", "Erro no processamento da compra"},
                {"Vielen Dank f\u00fcr Ihren Kauf", "Kauf ist abgebrochen", "Dienst ist nicht verf\u00fcgbar",
                "In-app-Kauf nicht aktiviert", "Kaufanfrage Fehler"},
                {"Grazie per il vostro acquisto", "Il tuo acquisto viene annullato", "Servizio non disponibile",
                "Acquisti interni sono spenti", "Errore di richiesta di acquisto"},
                {"\u611f\u8c22\u60a8\u7684\u8d2d\u4e70", "\u8d2d\u4e70\u5df2\u53d6\u6d88",
                "\u670d\u52a1\u4e0d\u53ef\u7528", "\u5e94\u7528\u5185\u8d2d\u4e70\u5df2\u88ab\u7981\u7528",
                "\u8d2d\u4e70\u8bf7\u6c42\u9519\u8bef"},
                {"\u3054\u8cfc\u5165\u3042\u308a\u304c\u3068\u3046\u3054\u3056\u3044\u307e\u3059",
                "\u8cfc\u5165\u304c\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3057\u305f",
                "\u30b5\u30fc\u30d3\u30b9\u3092\u3054\u5229\u7528\u3044\u305f\u3060\u3051\u307e\u305b\u3093",
                "\u30a2\u30d7\u30ea\u5185\u8cfc\u5165\u306f\u7121\u52b9\u306b\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059",
                "\u8cfc\u5165\u30ea\u30af\u30a8\u30b9\u30c8 \u30a8\u30e9\u30fc"},
                {"\uad6c\ub9e4\ud574\uc8fc\uc154\uc11c \uac10\uc0ac\ud569\ub2c8\ub2e4.",
                "\uad6c\ub9e4\uac00 \ucde8\uc18c\ub429\ub2c8\ub2e4.",
                "\uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4",
                "\uc778\uc571 \uad6c\ub9e4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4",
                "\uad6c\ub9e4 \uc694\uccad \uc624\ub958"}};
        c_UIText.m_cancelled = new String[]{"CANCELLED", "ANNULER", "\u041e\u0422\u041c\u0415\u041d\u0410", "ANULAR",
                "CANCELADO", "STORNIERT", "ANNULLATO", "\u5df2\u53d6\u6d88",
                "\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3057\u305f", "\ucde8\uc18c"};
        c_UIText.m_error = new String[]{"ERROR", "ERREUR", "\u041e\u0428\u0418\u0411\u041a\u0410", "ERROR", "ERRO",
                "FEHLER", "ERRORE", "\u9519\u8bef", "\u30a8\u30e9\u30fc", "\uc624\ub958"};
        // Each filled entry holds one "%1" placeholder; slots 7 to 9 are empty.
        c_TextManager.m_availableIn = new String[]{"available in %1", "disponible dans %1",
                "\u0434\u043e\u0441\u0442\u0443\u043f \u0447\u0435\u0440\u0435\u0437 %1", "disponible en %1",
                "dispon\u00edvel em %1", "in %1 verf\u00fcgbar", "disponibile in %1", "", "", ""};
        // The three tween parameters are set while g_initialized is false and the tween function
        // table is still all nulls.
        bb_tweening.g_Bounce = 1.70158F;
        bb_tweening.g_Power = 1.0F;
        bb_tweening.g_Amplitude = 1.0F;
        // Both ad counters and the disabled flag are set last, after all the text tables.
        g_NETWORK_AD_FREQUENCY = 11;
        g_NETWORK_AD_INITIAL_COUNTDOWN = 2;
        g_isNetworkAdsEnabled = false;
        // Always returns 0 once every assignment above has run.
        return 0;
    }
}
