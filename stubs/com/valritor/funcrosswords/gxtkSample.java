package com.valritor.funcrosswords;

// Stand-in for the Monkey-X Java target's gxtkSample: a loaded sound (the stand-in audio is silent).
class gxtkSample{
}
