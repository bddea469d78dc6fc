package app.lottery

// The results pages' base address that the result items put in front of their paths. The same
// top-level stands in JalnoViaKt.kt (line 151), which is not in the build: when that file joins,
// this file leaves app/sources.txt.
@JvmField
var defaultText: String = ""
