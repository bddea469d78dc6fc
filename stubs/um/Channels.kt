// Facade: um is the shrinker's name for kotlinx.coroutines.channels.
package um

/** BufferOverflow. */
typealias a_2 = kotlinx.coroutines.channels.BufferOverflow

/** ProducerScope (raw in the shrunk code). */
typealias r_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

/** Channel (raw in the shrunk code). */
typealias Channel = kotlinx.coroutines.channels.Channel<Any?>
