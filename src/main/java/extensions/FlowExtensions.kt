package extensions

/** The request flows' error routing on the connectivity handler, under the name the new-password form calls it by. */
typealias FlowExtensions = utils.FlowUtils
