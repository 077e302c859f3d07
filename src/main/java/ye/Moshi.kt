package ye

/** The JSON factory the generated adapters are built with. */
class Moshi
