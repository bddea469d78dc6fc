package app.header

/* Left out of the build (the import of another version's cases 1 and 2, below):
import app.steps.StepLabels
*/

class AccessibilityDescription(
    private val balance: String,
    private val minutes: Int,
    private val kind: Int,
    private val label: String,
) : (y3.l_2) -> Unit {

    /**
     * This constructor always picks kind 0, the balance-and-minutes announcement. Kinds 1 and 2
     * can only be reached through the primary constructor.
     */
    constructor(balance: String, minutes: Int, label: String) : this(balance, minutes, 0, label)

    override fun invoke(scope: y3.l_2) {
        when (kind) {
            0 -> {
                y3.w_2.i(scope, 0.21f)
                // The announcement ends in a trailing space after minutes, and label is passed on
                // to g4.o_2.q apart from the builder.
                g4.o_2.q(StringBuilder("Saldo ").append(balance).append(". Tiempo que llevas conectado ")
                        .append(minutes).append(' '), label, scope)
            }
/* Left out of the build (another version's cases 1 and 2, a checkout step's announcement: constructed nowhere in the tree; names app.steps.StepLabels, which stands nowhere in the tree):
            1 -> {
                // Touches the step labels so they are initialised.
                StepLabels.all
                // In kinds 1 and 2 the minutes value is read as a step number. The "(%i)" marker
                // is taken out of label before the text is set. Both kinds produce the same text.
                y3.w_2.e(scope, "Paso " + minutes + " \n " + balance + " \n " + km.u_2.V(label, "(%i)", ""))
            }
            else -> {
                StepLabels.all
                y3.w_2.e(scope, "Paso " + minutes + " \n " + balance + " \n " + km.u_2.V(label, "(%i)", ""))
            }
*/
        }
    }
}
