/*
 * Bundles an alert's content and its callbacks into two data classes. Many roles carry two names,
 * all defaulting to null, so each screen fills only its own. Secondary constructors map the start
 * screen's shapes onto these fields. Read-only properties resolve each pair into one value, with
 * the first name taking precedence.
 */
package app.dialog

/**
 * An alert's texts as the screens build it: the icon, the title, the body (a string resource taking
 * [descriptionParam], or a given text) and its buttons' texts; each screen names the fields it uses.
 */
data class DialogContent(
    val icon: Int? = null,
    val iconResId: Int? = null,
    val title: String? = null,
    val description: Int? = null,
    val bodyResId: Int? = null,
    val descriptionString: String? = null,
    val body: String? = null,
    val descriptionParam: String = "",
    val textButton1: Int? = null,
    val buttonTextResId: Int? = null,
    val textButton2: Int? = null,
)
{
    /** The start screen's config warning: an icon over the config's text. */
    constructor(resIcon: Int, description: String?) : this(icon = resIcon, descriptionString = description)

    /** The start screen's refusal: an icon, the text's resource and its button's resource. */
    constructor(resIcon: Int, titleRes: Int, buttonLabelRes: Int) :
        this(icon = resIcon, description = titleRes, textButton1 = buttonLabelRes)

    /** The names the lottery screens' alert (app.lottery.showDialog) reads the fields by. */
    val iconRes: Int? get() = icon ?: iconResId
    /**
     * The named field wins over its alias. For example, textButton1 = 1 with buttonTextResId = 2
     * gives 1; both null gives null.
     */
    val primaryButtonRes: Int? get() = textButton1 ?: buttonTextResId
    /**
     * textButton2 has no alias, so it is passed on as it stands.
     */
    val secondaryButtonRes: Int? get() = textButton2
    /**
     * Same precedence as the primary button: description comes before bodyResId.
     */
    val messageRes: Int? get() = description ?: bodyResId
    /**
     * This value is passed even when empty, so a resource read through messageRes always gets one
     * argument.
     */
    val messageArg: String get() = descriptionParam
    /**
     * descriptionString comes before body. The text pair is independent of the resource pair, so a
     * content may carry both a text and a resource.
     */
    val message: String? get() = descriptionString ?: body
}

/** An alert's callbacks as the screens give them; each screen names the ones it uses. */
data class DialogActions(
    val onDismissRequest: (() -> Unit)? = null,
    val onClickButton1: (() -> Unit)? = null,
    val onClickButton2: (() -> Unit)? = null,
    val onCloseClick: (() -> Unit)? = null,
    val onPrimaryClick: (() -> Unit)? = null,
    val onSecondaryClick: (() -> Unit)? = null,
)
{
    /** The start screen's alerts: the button's action and the closing one. */
    constructor(primaryAction: (() -> Unit)? = null, secondaryAction: (() -> Unit)? = null) :
        this(onPrimaryClick = primaryAction, onSecondaryClick = secondaryAction)

    /** The close icon's action (app.lottery.showDialog draws the icon only when it is set). */
    val onClose: (() -> Unit)? get() = onCloseClick

    /** What closes the alert after a button when there is no close action. */
    val onDismiss: (() -> Unit)? get() = onDismissRequest
}
