/*
 * Runs a suspend job that switches on an integer kind. The translation path fetches text through
 * the translation service's client, decodes it with the shared JSON config and stores the result
 * on that service. Any other kind acts on an animation state and returns Unit.
 */
package settings.model

import actions.DispatchLambda
import androidx.compose.animation.core.AnimationState
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import links.DeepLinkRegistrar
import serialization.JsonConfig

/**
 * Suspend block of one of two kinds: loading the legal basis translation into the
 * translation service of a [SettingsStore], or snapping an [AnimationState] to a value.
 */
class TranslationLoadJob(
    private val receiver: Any, private val argument: Any?, private val kind: Int
) : suspend () -> Any? {
    /**
     * Only kind 0 loads the translation, and every other value takes the animation branch. A
     * receiver or argument of the wrong type fails at its cast.
     */
    override suspend fun invoke(): Any? {
        return if (kind == LOAD_TRANSLATION) {
            val settingsStore = receiver as SettingsStore
            val language = argument as String
            val translationService = settingsStore.translationService
            val client = translationService.client
            val text = client.execute(DispatchLambda(
                10,
                client,
                language
            )).body
            val json = JsonConfig.json
            val translation = json.decode(
                text,
                DeepLinkRegistrar.serializerFor(
                    json.module,
                    LegalBasisLocalization::class
                )
            ) as LegalBasisLocalization
            translationService.translation = translation
            // The decoded value is stored before it is read back, so the result is the stored
            // translation.
            settingsStore.translationService.translation!!
        } else {
            val animationState = receiver as AnimationState
            AnimationState.stopAnimation(animationState)
            // The animation is stopped before the value is coerced. The same value then goes to
            // both current and target, so the state rests on it.
            val value = AnimationState.coerceTarget(animationState, argument)
            animationState.currentState.valueState.setValue(value)
            animationState.targetState.setValue(value)
            Unit
        }
    }

    companion object {
        private const val LOAD_TRANSLATION = 0
    }
}
