package app.ui.compose

import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioBannerResponse
import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioResponse
import state.RascasState

/** The velnolio screen's featured content (its loaded answer; null until loaded), as the featured click (DispatchLambda 4) reads it. */
internal val RascasState.featured: VelnolioResponse? get() = velnolio

/** The featured items: the answer's banners, each with the url its click opens. */
internal val VelnolioResponse.items: List<VelnolioBannerResponse> get() = banners
