package dates

/** The text helpers' object (app.util3.TextUtilsKt) under the name the birth-date field's callback reads it by (app.callbacks3.SwitchLambda 1). */
typealias DateFormatter = app.util3.TextUtilsKt
