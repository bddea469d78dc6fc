/*
 * Stores the arguments of one of two HeaderLayout calls and replays that call when invoked. The
 * view-model constructor sets kind 0 and leads to HeaderLayout.header; the userLogged constructor
 * sets kind 1 and leads to headerContent. The incoming changedFlags are ignored. Instead, one
 * stored flag goes through f2.b_2.E with bit 0 set: changedSecond for kind 0, changedThird for
 * kind 1.
 */
package app.header

import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel

class HeaderSectionContent : (f2.o_2, Int) -> Unit {
    private val kind: Int
    /**
     * Holds the HeaderViewModel for kind 0 and the nullable userLogged Boolean for kind 1. invoke
     * casts it back according to kind, so the two must stay matched.
     */
    private val source: Any?
    private val section: CheckoutStep
    private val titleAndCount: Pair<*, *>
    private val elevation: Float
    private val onClick: () -> Unit
    private val changed: Int
    private val enabled: Boolean
    private val focusRequester: w2.q_2
    private val content: n2.b_2
    private val changedSecond: Int
    private val changedThird: Int

    /**
     * Parameters follow the argument order of HeaderLayout.header, apart from the composer.
     */
    constructor(
        viewModel: HeaderViewModel,
        section: CheckoutStep,
        titleAndCount: Pair<*, *>,
        elevation: Float,
        onClick: () -> Unit,
        changed: Int,
        enabled: Boolean,
        focusRequester: w2.q_2,
        content: n2.b_2,
        changedSecond: Int,
        changedThird: Int
    ) {
        kind = 0
        source = viewModel
        this.section = section
        this.titleAndCount = titleAndCount
        this.elevation = elevation
        this.onClick = onClick
        this.changed = changed
        this.enabled = enabled
        this.focusRequester = focusRequester
        this.content = content
        this.changedSecond = changedSecond
        this.changedThird = changedThird
    }

    /**
     * Parameters follow the argument order of headerContent, which differs from the first
     * constructor: elevation comes after onClick, and the changed flags come before
     * focusRequester.
     */
    constructor(
        section: CheckoutStep,
        titleAndCount: Pair<*, *>,
        userLogged: Boolean?,
        onClick: () -> Unit,
        elevation: Float,
        content: n2.b_2,
        changed: Int,
        changedSecond: Int,
        focusRequester: w2.q_2,
        enabled: Boolean,
        changedThird: Int
    ) {
        kind = 1
        this.section = section
        this.titleAndCount = titleAndCount
        source = userLogged
        this.onClick = onClick
        this.elevation = elevation
        this.content = content
        this.changed = changed
        this.changedSecond = changedSecond
        this.focusRequester = focusRequester
        this.enabled = enabled
        this.changedThird = changedThird
    }

    override fun invoke(composer: f2.o_2, changedFlags: Int) {
        when (kind) {
            0 -> HeaderLayout.header(source as HeaderViewModel, section, titleAndCount, elevation, onClick, changed,
                    enabled, focusRequester, content, composer, f2.b_2.E(changedSecond or 1), changedThird)
            else -> HeaderLayout.headerContent(section, titleAndCount, source as Boolean?, onClick, elevation, content,
                    changed, changedSecond, focusRequester, enabled, composer, f2.b_2.E(changedThird or 1))
        }
    }
}
