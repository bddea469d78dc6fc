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
}
