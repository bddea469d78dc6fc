package flows

/** A flow over a suspend block (the block is the flow's body, its collector the receiver), as the passive view model names it. */
typealias TaskFlow = app.flow.FlowOperator
