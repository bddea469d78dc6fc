/*
 * Content lambda selected by test: 0 and 1 render a tutorial step through two TutorialStep
 * variants using text1 and text2, while 2 hands modifier and the stored content lambda to i1_2.c.
 */
package app.lottery.ui

import app.lottery.ui3.JalnoViaUtils
import app.lottery.ui4.CaptchaScreenUi
import app.lottery.ui4.TutorialStep
import f2.b_2
import f2.o_2
import kotlin.properties.Delegates
import o3.i1_2
import r2.t_2
import f2.c

class TextContent private constructor(val index: Int) : Function2<o_2, Int, Unit> {
	lateinit var text1: Any
	lateinit var text2: Any
	lateinit var modifier: t_2
	var count by Delegates.notNull<Int>()
	var  function2: Function2<o_2, Int, Unit> = { _, _ -> }
	var test = 0

	/**
	 * Sets test to 2, so invoke takes the wrapped-content branch and never reads text1 or text2.
	 */
	constructor(modifier: t_2, content: Function2<o_2, Int, Unit>, index: Int , count: Int) : this(index = index) {
		this.test = 2
		this.modifier = modifier
		this.function2 = content
		this.count = count
	}

	/**
	 * A test of 0 picks the CaptchaScreenUi renderer and 1 the JalnoViaUtils one.
	 */
	constructor(index: Int, text1: String, text2: String ,count: Int, changed: Int, test: Int) : this(index = index) {
		this.test = test
		this.text1 = text1
		this.text2 = text2
		this.count = count

	}

	override fun invoke(composer: o_2, changed: Int) {
		if (test == 0) CaptchaScreenUi.TutorialStep(index, text1 as String, text2 as String ,count, composer, b_2.E(1)) else if ( test == 1) JalnoViaUtils.TutorialStep(index, text1 as String, text2 as String ,count, composer, b_2.E(1)) else i1_2.c(modifier, function2, composer, b_2.E(index or 1), count)
	}

}
