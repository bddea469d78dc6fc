package lottery.results

/**
 * The name the result factory and some result classes give to the next game model.
 */
typealias ResultNextGame = ResultNextGameModel
