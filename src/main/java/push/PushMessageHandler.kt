package push

/** The push handler as the push SDK's dispatcher names it: the messaging service's MultiTypeHandler (kind 27). */
typealias PushMessageHandler = app.support2.MultiTypeHandler
