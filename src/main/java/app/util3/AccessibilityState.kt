package app.util3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Whether a screen reader is running, under the name the lottery and Calvoro screens read it by
 * ([rememberScreenReaderState]).
 */
@Composable
fun rememberAccessibilityState(context: Context): State<Boolean> = rememberScreenReaderState(context)
