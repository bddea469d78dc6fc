package app.velnolio.ui

import java.io.Serializable
import kotlin.jvm.internal.Ref
import f2.g
import f2.q
import o3.g
import o4.a
import o4.f0

/**
 * Lambdas pequenas de produto reunidas numa unica classe; cada kind le/escreve
 * o estado capturado nos proprios campos.
 */
class SemanticsLambda private constructor(
    val kind: Int,
    val keep: Boolean,
    val pad: Serializable,
    val pad1: Any?,
    val subtitle: Any?,
) : Function1<Any?, Unit> {

    // kind 0: descricao de semantica do cartao de produto
    constructor(name: String, price: String, prize: String, keep: Boolean) : this(0, keep, name, price, prize)

    // kind 1: guarda a altura medida e repoe o estado booleano a false
    constructor(height: Ref.FloatRef, density: o4.c_2, keep: Boolean, expanded: f2.e1_2<Boolean>) :
        this(1, keep, height, density, expanded)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                /* Left out of the build (PriceRangeLambda, the join transform of a price range's parts, stands nowhere in the tree; nothing in the tree constructs this kind, nor the class):
                val scope = p1 as y3.l_2
                // Sem keep o rotulo fica vazio, mas o espaco seguinte continua a ser anexado antes
                // do nome.
                val label = if (keep) "¡Nuevo!." else ""
                val builder = StringBuilder().append(label).append(' ').append(pad as String)
                    .append(", precio ")
                var price = pad1 as String
                val parts = price.split("-")
                // Um preco sem "-" gera uma unica parte e e usado tal como veio; so faixas com
                // hifen sao reescritas parte a parte.
                if (parts.size != 1) {
                    val position = kotlin.jvm.internal.w_2()
                    price = parts.joinToString(transform = PriceRangeLambda(position, parts, 0))
                }
                g4.o_2.q(builder.append(price).append(", premio "), subtitle as String, scope)
*/
            }

            else -> {
                val coordinates = p1 as o3.x_2
                @Suppress("UNCHECKED_CAST")
                val expanded = subtitle as f2.e1_2<Boolean>
                val height = pad as Ref.FloatRef
                // A altura so e medida enquanto ainda vale 0, entao a primeira medicao nao nula
                // nunca e sobrescrita.
                if (o4.f_2.a(height.element, 0f)) {
                    // altura em pixels nos 32 bits baixos do tamanho
                    height.element = (pad1 as o4.c_2).f0((coordinates.g() and 0xffffffffL).toInt())
                }
                // Com keep o estado expandido nunca e alterado aqui; sem keep e forcado a false a
                // cada chamada.
                if (!keep) {
                    if (expanded.value) {
                        expanded.value = false
                    }
                }
            }
        }
    }
}
