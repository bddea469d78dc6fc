package app.appconfig

import logging.DebugLogger
import app.dialog.DialogRenderer
import app.util3.toZonedDateTime
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

// Logic for AppConfigModel.
object AppConfigRules {
    /**
     * All configured dates and hours are compared in this zone, whatever the device zone is.
     */
    val madridZone: ZoneId = ZoneId.of("Europe/Madrid")

    // Check whether now is within the specified date/time window; the end date falls back to the start date.
    fun isWithinWindow(dateStart: String?, hourStart: String?, dateEnd: String?, hourEnd: String?): Boolean {
        // Now is taken in the Madrid zone so comparisons line up with configured times read in
        // that zone.
        val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), madridZone)
        // The start must be strictly before now; a missing dateStart or an unparseable start
        // closes the window, so no end-only window exists.
        val isAfterStart = dateStart != null && toZonedDateTime(dateStart, hourStart)?.isBefore(now) == true
        if (!isAfterStart) return false
        // A null dateEnd reuses dateStart with hourEnd, giving a single-day window such as 10-05
        // 09:00 to 10-05 18:00; a null or unparseable end yields false.
        val isBeforeEnd = (dateEnd ?: dateStart)?.let { toZonedDateTime(it, hourEnd)?.isAfter(now) } ?: false
        return isAfterStart && isBeforeEnd
    }

    /**
     * Unlike isWithinWindow, this parses one combined date-time string and logs malformed input
     * instead of returning false silently.
     */
    fun isNowInRangeNormalized(
        start: String?,
        date: String?,
        end: String?,
        dateEnd: String?
    ): Boolean {
        // Both strings must match "dd-MM-yyyy HH:mm", for example "05-03-2024 09:30", read in the
        // Madrid zone; any other shape throws inside runCatching.
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm").withZone(madridZone)

        return runCatching {
            val startDate = ZonedDateTime.parse("$date $start", formatter)
            // Without dateEnd the end time is read on the start date, so "22:00" to "02:00" on one
            // date gives an end before the start and never matches.
            val endDate = ZonedDateTime.parse("${dateEnd ?: date} $end", formatter)
            val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), madridZone)
            // Both bounds are exclusive: at exactly the start or end minute this returns false.
            now.isAfter(startDate) && now.isBefore(endDate)
        }.onFailure {
            // Si el parsing falla, logueamos el error y retornamos false.
            // Esto protege contra fechas mal formadas sin crashear la aplicación.
            DebugLogger.logError("nowIsInRangeNormalize Error parsing date: $date $start, hourEnd: $end, dateEnd: $dateEnd", it)
        }.getOrElse { false } // Si ocurrió un error, el resultado es false.
    }

    // --- Lógica de negocio para juegos y registro ---
    /**
     * Determina si el juego Activo está habilitado según la configuración proporcionada.
     * Combina la lógica de habilitación y validez del rango de tiempo.
     *
     * @param model El objeto [AppConfigModel] que contiene los datos de configuración del juego.
     * @return `true` si el juego Activo está habilitado y dentro del rango de tiempo; `false` en caso contrario.
     */
    fun isActivoEnabled(model: AppConfigModel): Boolean =
        (model.typeGame?.activo)?.let {
            (it.enabled == true) &&
                isWithinWindow(
                    it.dateStart,
                    it.hourStart,
                    it.dateEnd,
                    it.hourEnd,
                )
        } ?: false

    /**
     * Determina si el juego Passivo está habilitado según la configuración proporcionada.
     * Combina la lógica de habilitación y validez del rango de tiempo.
     *
     * @param model El objeto [AppConfigModel] que contiene los datos de configuración del juego.
     * @return `true` si el juego Passivo está habilitado y dentro del rango de tiempo; `false` en caso contrario.
     */
    fun isPasivoEnabled(model: AppConfigModel): Boolean =
        (model.typeGame?.pasivo)?.let {
            (it.enabled == true) &&
                isWithinWindow(
                    it.dateStart,
                    it.hourStart,
                    it.dateEnd,
                    it.hourEnd,
                )
        } ?: false

    /**
     * Determina si la función de Registro está habilitada según la configuración del modelo.
     * El Registro se considera habilitado si existe su objeto y su fecha actual está dentro del rango de validez.
     * Nota: No utiliza la clave 'enabled' del objeto Registro, solo la validación del rango de tiempo.
     *
     * @param model El objeto [AppConfigModel] que contiene la configuración principal de la aplicación.
     * @return `true` si la función de Registro está habilitada; `false` en caso contrario.
     */
    fun isRegistroEnabled(model: AppConfigModel): Boolean =
        (model.registro)?.let { isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd) } ?: false

    /** Whether the register menu entry shows: the register function is enabled. */
    fun isRegistroMenuEnabled(model: AppConfigModel): Boolean = isRegistroEnabled(model)

    /**
     * Función que determina si el juego Midia está habilitado basándose en la configuración del servidor y validaciones de tiempo.
     *
     * @param model Configuración de la aplicación que contiene todos los parámetros necesarios para determinar la disponibilidad del juego
     * @return Booleano indicando si el juego TuLotto A está habilitado
     */
    fun isLtGameAEnabled(model: AppConfigModel): Boolean =
        (model.game?.midia)?.let {
            ((it.enabled == true) && isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)) ||
                isActivoEnabled(model)
        } ?: false

    /**
     * Determina si el juego de Triplex está habilitado según la configuración proporcionada.
     * El juego se considera habilitado si la opción 'enabled' es verdadera Y la fecha actual está
     * dentro del rango de validez de la configuración, O si el juego Activo está habilitado.
     *
     * @param model El objeto [AppConfigModel] que contiene la configuración principal de la aplicación.
     * @return `true` si el juego Triplex está habilitado; `false` en caso contrario.
     */
    fun isLtGameBEnabled(model: AppConfigModel): Boolean =
        (model.game?.triplex)?.let {
            ((it.enabled == true) && isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)) ||
                isActivoEnabled(model)
        } ?: false

    /**
     * Función que determina si el juego TuLotto C está habilitado según varios criterios
     *
     * @param model Configuración de la aplicación que contiene los datos necesarios para determinar la disponibilidad del juego
     * @return `true` si el juego TuLotto C está habilitado, `false` en caso contrario
     */
    fun isLtGameCEnabled(model: AppConfigModel): Boolean =
        (model.game?.calvoro)?.let {
            // The window is evaluated even when enabled is false, though only the result combined
            // with enabled counts.
            val inWindow = isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)
            ((it.enabled == true) && inWindow) ||
                isActivoEnabled(model)
        } ?: false

    /**
     * Función que determina si el juego Extraordinario (OEV) está habilitado según la configuración proporcionada.
     * El juego se considera habilitado si la opción 'enabled' es verdadera Y la fecha actual está
     * dentro del rango de validez de la configuración, O si el juego Passivo está habilitado.
     *
     * @param model El objeto [AppConfigModel] que contiene la configuración principal de la aplicación.
     * @return `true` si el juego Extraordinario está habilitado, `false` en caso contrario.
     */
    fun isVieEnabled(model: AppConfigModel): Boolean {
        // An absent extraordinario entry gives false even when the Pasivo game is enabled; the
        // Pasivo fallback applies only when the entry exists.
        return model.game?.extraordinario?.let {
            (it.enabled == true && isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)) ||
                isPasivoEnabled(model)
        } ?: false
    }

    /**
     * Determina si el juego de 'Sueldazo' está habilitado según la configuración proporcionada.
     * El juego se considera habilitado si la opción 'enabled' es verdadera Y la fecha actual está
     * dentro del rango de validez de la configuración, O si el juego Passivo está habilitado.
     *
     * @param model El objeto [AppConfigModel] que contiene la configuración principal de la aplicación.
     * @return `true` si el juego de 'Sueldazo' está habilitado, `false` en caso contrario.
     */
    fun isDomEnabled(model: AppConfigModel): Boolean {
        // An absent sueldazo entry gives false regardless of the Pasivo game.
        return model.game?.sueldazo?.let {
            (it.enabled == true && isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)) ||
                isPasivoEnabled(model)
        } ?: false
    }

    /**
     * Función que determina si el juego Siete está habilitado según la configuración proporcionada.
     * El juego se considera habilitado si la opción 'enabled' es verdadera Y la fecha actual está
     * dentro del rango de validez de la configuración, O si el juego Passivo está habilitado.
     *
     * @param model El objeto [AppConfigModel] que contiene la configuración principal de la aplicación.
     * @return `true` si el juego Siete está habilitado, `false` en caso contrario.
     */
    fun isExtEnabled(model: AppConfigModel): Boolean {
        // An absent siete entry gives false regardless of the Pasivo game.
        return model.game?.siete?.let {
            (it.enabled == true && isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)) ||
                isPasivoEnabled(model)
        } ?: false
    }

    /**
     * Determina si el juego 'Cupón Diario' está habilitado según la configuración proporcionada.
     * El juego se considera habilitado si la opción 'enabled' es verdadera Y la fecha actual está
     * dentro del rango de validez de la configuración, O si el juego Passivo está habilitado.
     *
     * @param model El objeto [AppConfigModel] que contiene la configuración principal de la aplicación.
     * @return `true` si el juego 'Cupón Diario' está habilitado, `false` en caso contrario.
     */
    fun isOrdEnabled(model: AppConfigModel): Boolean {
        // An absent cupondiario entry gives false regardless of the Pasivo game.
        return model.game?.cupondiario?.let {
            (it.enabled == true && isWithinWindow(
                it.dateStart,
                it.hourStart,
                it.dateEnd,
                it.hourEnd,
            )) || isPasivoEnabled(model)
        } ?: false
    }

    /**
     * Función que determina si el juego Super ONCE (superonce) está habilitado.
     *
     * @param model Configuración de la aplicación que contiene la información de los juegos habilitados.
     * @return `true` si el juego Super ONCE está habilitado, `false` en caso contrario.
     */
    fun isSupEnabled(model: AppConfigModel): Boolean {
        // An absent superonce entry gives false even when the Activo game is enabled.
        return model.game?.superonce?.let {
            (it.enabled == true && isWithinWindow(it.dateStart, it.hourStart, it.dateEnd, it.hourEnd)) ||
                isActivoEnabled(model)
        } ?: false
    }
    /**
     * Whether the config opens the game [code] (its own flag and window, or its family's), by the rule the
     * home's play button reads for that code (ContentLoader); null for a code the config has no rule for.
     */
    fun isGameEnabled(code: String, model: AppConfigModel): Boolean? = when (code) {
        "LT2" -> isLtGameCEnabled(model)
        "LT3" -> isLtGameBEnabled(model)
        "LT4" -> isLtGameAEnabled(model)
        "ORD" -> isOrdEnabled(model)
        "EXT01", "EXT08", "EXT11", "EXT03", "EXT04", "EXT" -> isExtEnabled(model)
        "VIE" -> isVieEnabled(model)
        "DOM" -> isDomEnabled(model)
        "SUP" -> isSupEnabled(model)
        else -> null
    }

    /**
     * Missing text fields become empty strings or fixed fallback titles so the stable model never
     * holds null except showWarningMessage.
     */
    fun toStableModel(model: AppConfigModel): AppConfigStableModel {
        return AppConfigStableModel(
            forceUpdateUrlAndroid = model.forceUpdate?.urlAndroid ?: "",
            forceUpdateMessage = model.forceUpdate?.message ?: "",
            appNotUpdated = DialogRenderer.appNotUpdated(model),
            hasDayAppClosed = DialogRenderer.dayAppClosed(model) != null,
            dayClosedTitle = DialogRenderer.dayAppClosed(model)?.alertTitle ?: "Title not found in service",
            dayClosedMessage = DialogRenderer.dayAppClosed(model)?.alertMessage ?: "Message not found in service",
            needCheck = DialogRenderer.needCheck(model),
            appIsClosedByMaintenance = DialogRenderer.isClosedByMaintenance(model),
            closedByMaintenanceAlertMessages = model.maintenance?.days?.filter {
                // Only maintenance days whose own date range contains now contribute messages; a
                // null entry passes nulls, fails parsing and is dropped.
                isNowInRangeNormalized(it?.start, it?.date, it?.end, null)
            }?.map { it?.alertMessage ?: "" }?.joinToString("<br><br>") ?: "",
            showWarningMessage = DialogRenderer.warningMessage(model)
        )
    }
}
