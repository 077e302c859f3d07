package parsing

typealias JsonFactory = ye.a_2
