package es.valrelor.juegosonce.mobile.features.feed.data.model

import com.squareup.moshi.JsonClass

/**
 * Both properties lack defaults and are non-null, so the adapter rejects a response missing either
 * one.
 */
@JsonClass(generateAdapter = true)
data class FeedResponse(
    val module: ModuleApiModel,
    val position: List<PositionApiModel>
)
