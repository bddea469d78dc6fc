package app.velnolio.ui

/**
 * Lambdas de semantica sem estado partilhadas como singletons.
 */
class SemanticsClearLambda(val kind: Int) :
    Function1<y3.l_2, Unit> {
    companion object {
        /** Bloco vazio para clearAndSetSemantics. */
        val CLEAR_AND_SET_SEMANTICS = SemanticsClearLambda(0)
        val SET_SEMANTICS = SemanticsClearLambda(1)
    }

    override fun invoke(p1: y3.l_2) {
        when (kind) {
            // O kind 0 nao define nenhuma propriedade, deixando a semantica vazia depois da
            // limpeza.
            0 -> { }
            else -> y3.w_2.c(p1)
        }
    }
}
