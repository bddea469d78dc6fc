package velnolio

import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioResponse

/** The velnolio games content as its load hands it over: the answer of the velnolio endpoint. */
typealias VelnolioData = VelnolioResponse
