/*
 * Holds helper code for a consent screen. The instance methods each start a coroutine task on a
 * new MainScope and return at once. The companion object holds static helpers callable from Java:
 * reading and writing strings in one private SharedPreferences file, filtering paths that end in
 * ".class", looking up field indices, parsing locales, deleting MarkerSpan ranges around the
 * cursor, building a ConsentViewModel and acting on button clicks. The only state shared across
 * calls is the nullable instance field and the preferences file behind getPreferences.
 */
package app.consent2

import actions.ActionDispatcher
import actions.send
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.Editable
import android.text.Selection
import androidx.fragment.app.k0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.Listener
import app.consent8.ConsentItem
import app.coroutines2.Transformer
import app.observers.Observer
import com.melvarel.sdk.a
import com.melvarel.sdk.a_2
import com.melvarel.sdk.b
import com.melvarel.sdk.c
import com.melvarel.sdk.d
import com.melvarel.sdk.d1_2
import com.melvarel.sdk.d_2
import com.melvarel.sdk.e
import com.melvarel.sdk.f
import com.melvarel.sdk.f0_2
import com.melvarel.sdk.k_2
import com.melvarel.sdk.r0_2
import com.melvarel.sdk.r_2
import com.melvarel.sdk.u0_2
import com.melvarel.sdk.y
import com.melvarel.sdk.y0_2
import consentdata.ConsentListKind
import consentdata.ConsentSection
import consentdata.ConsentTextKind
import consentstate.ConsentSwitchState
import consentview.ConsentRow
import consentview.ConsentRowSwitch
import consentview.ConsentRowText
import consentview.ConsentViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import locale.LocaleTags
import markers.MarkerSpan
import pathutil.Separators
import paths.ByteSequence
import paths.TimerHelper
import tasks.UrlTask
import textinput.BatchInputConnection
import toggles.ConsentStore

/**
 * Of the Transformer, Listener and Observer members, only apply is overridden in this body.
 */
class ConsentHelper() : Transformer, Listener, Observer {

    constructor(acceptAll: String, denyAll: String, more: String, save: String) : this()

    /**
     * Identity transform: the input object is returned as is, with no copy or type check.
     */
    override fun apply(input: Any?): Any? {
        return input
    }

    /**
     * Returns as soon as the coroutine is launched. The MainScope is created per call and not
     * kept, so this class never cancels the UrlTask. Any result goes to whatever UrlTask does with
     * callback.
     */
    fun fetch(url: String, callback: a_2?) {
        // The number passed to k_2 differs per launcher: 0 here, 3 in submit and 2 in launchEvent.
        val handler = k_2(CoroutineExceptionHandler.Key, 0)
        MainScope().launch(handler, block = UrlTask(this, callback, url, null, 5))
    }

    /**
     * Like fetch, this is fire and forget on a fresh MainScope. The ten arguments to d1_2 are
     * passed by position, so their order must match what d1_2 expects.
     */
    fun submit(
        primaryId: String?,
        secondaryId: String?,
        content: String,
        origin: String,
        params: String,
        deviceId: String,
        context: Context,
        listener: y?
    ) {
        val handler = k_2(CoroutineExceptionHandler.Key, 3)
        // The trailing null fills the last constructor slot of d1_2, which is also passed as null
        // to UrlTask in fetch.
        MainScope().launch(
            handler,
            block = d1_2(this, listener, primaryId, secondaryId, content, origin, params, deviceId, context, null)
        )
    }

    /** [submit] as the event dispatcher calls it. */
    fun sendMessage(
        apiName: String?,
        method: String?,
        body: String,
        requestName: String,
        classType: String,
        suffix: String,
        context: Context,
        callback: y?
    ) = submit(apiName, method, body, requestName, classType, suffix, context, callback)

    companion object Util {

        /** [getPreferenceString] as the event dispatcher calls it. */
        @JvmStatic
        fun getPreference(context: Context, key: String?): String? = getPreferenceString(context, key)

        // Exposed to Java as a plain static field. Nothing in this file assigns it, so it is null
        // until a caller sets it.
        @JvmField
        var instance: ConsentHelper? = null

        // Returns false only when the last path segment ends in ".class", ignoring case. For
        // example, "lib/Foo.CLASS" gives false, "lib/Foo.txt" gives true, and a bare drive such as
        // "C:" reduces to an empty name and gives true.
        @JvmStatic
        fun isAllowedUrl(path: TimerHelper): Boolean {
            var nameBytes = path.bytes
            var i = ByteSequence.lastIndexOf(nameBytes, Separators.SLASH)
            // A backslash is searched for only when no forward slash exists, so mixed separators
            // split at the last '/'.
            if (i == -1) {
                i = ByteSequence.lastIndexOf(path.bytes, Separators.BACKSLASH)
            }

            if (i != -1) {
                nameBytes = nameBytes.substring(i + 1)
            } else if (path.driveLetter() != null && nameBytes.size() == 2) {
                nameBytes = ByteSequence.EMPTY
            }

            return !nameBytes.utf8().endsWith(".class", true)

        }


        @JvmStatic
        fun getTcfFieldIndex(name: String): Int {
            return when (name) {
                "cmpId" -> 1
                "cmpVersion" -> 2
                "consentScreen" -> 4
                "consentLanguage" -> 3
                "created" -> 5
                "isServiceSpecific" -> 6
                "lastUpdated" -> 7
                "policyVersion" -> 8
                "publisherCountryCode" -> 9
                "publisherConsents" -> 11
                "publisherLegitimateInterests" -> 10
                "purposeConsents" -> 12
                "purposeLegitimateInterests" -> 13
                "purposeOneTreatment" -> 14
                "specialFeatureOptins" -> 15
                "useNonStandardStacks" -> 16
                "vendorListVersion" -> 17
                "version" -> 18
                "anyBoolean" -> 19
                "encodingType" -> 20
                "maxId" -> 21
                "numCustomPurposes" -> 22
                "numEntries" -> 23
                "numRestrictions" -> 24
                "purposeId" -> 25
                "restrictionType" -> 26
                "segmentType" -> 27
                "singleOrRange" -> 28
                "vendorId" -> 29
                else -> 0
            }
        }

        @JvmStatic
        fun parseLocale(tag: String?): Locale {
            val parts = LocaleTags.split(tag)
            return Locale(parts.getOrNull(0) ?: "", parts.getOrNull(1) ?: "")
        }

        @JvmStatic
        fun getPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("MelvarelSDK", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun deleteSpansAtCursor(
            inputConnection: BatchInputConnection,
            editable: Editable?,
            offsetBefore: Int,
            offsetAfter: Int,
            deleteWholeOneWord: Boolean
        ): Boolean {
            if (editable == null || offsetBefore < 0 || offsetAfter < 0) {
                return false
            }

            var cursorStart = Selection.getSelectionStart(editable)
            var cursorEnd = Selection.getSelectionEnd(editable)

            if (cursorStart == -1 || cursorEnd == -1 || cursorStart != cursorEnd) {
                // Only a collapsed cursor is handled
                return false
            }


            // In this mode the offsets count code points, not chars. For "ab😀c" with the cursor at
            // 4, offsetBefore 1 steps back over the pair at 3 and 2, giving start 2. offsetAfter 1
            // steps over 'c', giving end 5.
            if (deleteWholeOneWord) {

                var charIndex: Int
                var i: Int
                var length: Int

                // Walk back over the requested number of characters before the cursor
                charIndex = cursorStart
                length = editable.length
                var characters = Math.max(offsetBefore, 0)

                // A cursor outside 0..length marks the start as invalid, so the method returns
                // false below.
                if (charIndex < 0 || length < charIndex || characters < 0) {
                    charIndex = -1
                } else {
                    // 1 while a low surrogate was passed and its high surrogate is expected
                    i = 0
                    loop@ while (characters != 0) {
                        charIndex--
                        if (charIndex < 0) {
                            // Running past the text start is allowed and clamps to 0, unless a low
                            // surrogate is still waiting for its high half.
                            charIndex = if (i != 0) -1 else 0
                            break@loop
                        }
                        val c = editable[charIndex]
                        if (i != 0) {
                            // A low surrogate must be preceded by a high surrogate. Anything else
                            // is a broken pair, so the start is marked invalid.
                            if (!Character.isHighSurrogate(c)) {
                                charIndex = -1
                                break@loop
                            }
                            characters--
                            i = 0
                        } else if (!Character.isSurrogate(c)) {
                            characters--
                        } else if (Character.isHighSurrogate(c)) {
                            charIndex = -1
                            break@loop
                        } else {
                            i = 1
                        }
                    }
                }
                cursorStart = charIndex

                // Walk forward over the requested number of characters after the cursor
                charIndex = cursorEnd
                length = editable.length
                characters = Math.max(offsetAfter, 0)

                if (charIndex < 0 || length < charIndex || characters < 0) {
                    charIndex = -1
                } else {
                    // 1 while a high surrogate was passed and its low surrogate is expected
                    i = 0
                    loop1@ while (characters != 0) {
                        // Running past the end clamps to length, unless a high surrogate still
                        // needs its low half.
                        if (charIndex >= length) {
                            charIndex = if (i != 0) -1 else length
                            break@loop1
                        }
                        val c = editable[charIndex]
                        if (i != 0) {
                            if (!Character.isLowSurrogate(c)) {
                                charIndex = -1
                                break@loop1
                            }
                            characters--
                            charIndex++
                            i = 0
                        } else if (!Character.isSurrogate(c)) {
                            characters--
                            charIndex++
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate seen first has no high half before it, so the end is
                            // marked invalid.
                            charIndex = -1
                            break@loop1
                        } else {
                            charIndex++
                            i = 1
                        }
                    }
                }
                cursorEnd = charIndex

                if (cursorStart == -1 || cursorEnd == -1) {
                    // Invalid range or broken surrogate pair. Don't do anything
                    return false
                }
            } else {
                // Just get the marker spans before and after the cursor
                cursorStart = Math.max(cursorStart - offsetBefore, 0)
                // Plain char offsets are clamped to the text. For example, a cursor at 2 with
                // offsetBefore 5 gives a start of 0.
                cursorEnd = Math.min(cursorEnd + offsetAfter, editable.length)
            }


            // Every MarkerSpan overlapping the computed range is returned, including spans that
            // only partly lie inside it.
            val markers = editable.getSpans(cursorStart, cursorEnd, MarkerSpan::class.java)

            if (null == markers || markers.isEmpty()) {
                // There are no marker spans. Consider the delete not handled.
                return false
            }

            // There are marker spans. Find the start and end points and delete them!
            for (marker in markers) {
                val start = editable.getSpanStart(marker)
                val end = editable.getSpanEnd(marker)

                // The range grows to cover each marker entirely, so a span that only starts inside
                // the range is still removed whole.
                cursorStart = Math.min(start, cursorStart)
                cursorEnd = Math.max(end, cursorEnd)
            }
            val startIndex = Math.max(cursorStart, 0)
            val endIndex = Math.min(cursorEnd, editable.length)
            // The delete is wrapped in a batch edit so the input connection sees one change
            // instead of separate updates.
            inputConnection.beginBatchEdit()
            editable.delete(startIndex, endIndex)
            inputConnection.endBatchEdit()

            return true
        }


        @JvmStatic
        fun buildViewModel(
            section: ConsentSection,
            consentItem: ConsentItem?,
            toggleMediator: ConsentStore
        ): ConsentViewModel {
            val switch = section.switchSetting?.let { ConsentSwitchState(it, consentItem) }
            // Null when the section has no single or multi setting, otherwise one
            // ConsentSwitchState per option, in order.
            val optionSwitches = section.singleOrMultiSetting?.map { option ->
                val stored = toggleMediator.resolveItem(section.id, option)
                ConsentSwitchState(option, stored)
            }

            // Text content gives one row, or two when the subtitle is not blank. List content
            // gives one switch row per item. Any other content kind gives no rows.
            val rows: List<ConsentRow> = when (val k = section.content) {
                is ConsentTextKind -> {
                    val result = mutableListOf<ConsentRow>()
                    result += ConsentRowText(text = k.text)
                    // subtitle optionnel
                    if (!k.subtitle.isBlank()) {
                        result += ConsentRowText(text = k.subtitle, groupTitle = k.title)
                    }
                    result
                }
                is ConsentListKind -> k.items.map { sub ->
                    val option = sub.switchSetting
                    // Items without a switchSetting still get a row, with a null switchState.
                    val subState = option?.let { o -> ConsentSwitchState(o, toggleMediator.resolveItem(sub.id, o)) }
                    ConsentRowSwitch(key = sub.id, text = sub.text, switchState = subState)
                }
                else -> emptyList()
            }

            return ConsentViewModel(section.id, section.title, section.description, switch, rows, optionSwitches)
        }

        @JvmStatic
        fun handleButtonClick(context: k0_2, push: u0_2, message: d_2) {
            val actions = ActionDispatcher(22, false)
            // A push.b of exactly "#" skips the dispatcher call, but the broadcast and later steps
            // still run.
            if (!push.b.equals("#")) {
                actions.send(
                    context,
                    f0_2(
                        push.b,
                        push.a,
                        message.c,
                        message.e,
                        message.d,
                        push.f
                    )
                )
            }
            // Send this data to the live data or the broadcast registered by the application.
            val intent = Intent("SMEventButtonClicked")
            intent.putExtra("SMDataButton", push)

            // Failures, including a missing broadcast library, are ignored
            try {
                // Apps listening for "SMEventButtonClicked" receive push under the "SMDataButton"
                // extra.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            } catch (e: Exception) {
            } catch (e: NoClassDefFoundError) {
            }

            val manager = r0_2.k
            val buttonHolder = manager.j()
            // The holder value is created lazily through y0_2.c() on first use and then reused on
            // later clicks.
            if (buttonHolder.e == null) {
                buttonHolder.e = y0_2.c()
            }
            (buttonHolder.e as r_2).i(push)

            when (push.d.ordinal) {
                1 -> {
                    val callIntent = Intent()
                    callIntent.action = Intent.ACTION_DIAL
                    // push.e is appended unencoded to the "tel:" scheme. A failure to start the
                    // dialer is ignored.
                    callIntent.data = Uri.parse("tel:" + push.e)
                    try {
                        context.startActivity(callIntent)
                    } catch (e: Exception) {
                    }

                }

                2 -> {
                    val smsIntent = Intent()
                    smsIntent.action = Intent.ACTION_VIEW
                    smsIntent.data = Uri.parse("sms:" + push.e)
                    try {
                        context.startActivity(smsIntent)
                    } catch (e: Exception) {
                    }

                }

                3 -> {
                    val recipientUri = push.e
                    val emailIntent = Intent()
                    emailIntent.action = Intent.ACTION_SEND
                    emailIntent.type = "plain/text"
                    // EXTRA_EMAIL takes an array, so the single recipient from push.e is wrapped
                    // in one. Only this branch adds FLAG_ACTIVITY_NEW_TASK.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientUri))
                    emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        context.startActivity(emailIntent)
                    } catch (e: Exception) {
                    }

                }

                4, 9 -> {
                    // Ordinals 4 and 9 behave the same and open push.e as a URL.
                    ActionDispatcher.openUrl(context, push.e)
                }

                5 -> {
                    val packageName = push.e
                    // If the package has a launch intent it is started. Otherwise the store page
                    // for that package is opened.
                    val packageLaunchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                    if (packageLaunchIntent != null)
                        context.startActivity(packageLaunchIntent)
                    else {
                        ActionDispatcher.openStore(context, packageName)
                    }
                }

                6 -> {
                    var appPackageName = push.e
                    // A null or empty push.e falls back to this app's own package name.
                    if (appPackageName == null || appPackageName == "")
                        appPackageName = context.packageName
                    ActionDispatcher.openStore(context, appPackageName)
                }

                7 -> {
                    // push.e serves as the broadcast action name, and it is then also handed to
                    // the holder's h value, which is created lazily the same way as e.
                    val customIntent = Intent(push.e)
                    try {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(customIntent)
                    } catch (e: Exception) {
                    } catch (e: NoClassDefFoundError) {
                    }

                    val customHolder = manager.j()
                    if (customHolder.h == null) {
                        customHolder.h = y0_2.c()
                    }
                    (customHolder.h as r_2).i(push.e)
                }

                8 -> {
                    val pkPassURL = push.e
                    val passBookIntent = Intent()
                    passBookIntent.action = Intent.ACTION_VIEW
                    passBookIntent.setDataAndType(Uri.parse(pkPassURL), "application/vnd.apple.pkpass")
                    try {
                        // If no activity handles the pkpass type, the same URL is opened as a
                        // normal link instead.
                        context.startActivity(passBookIntent)
                    } catch (e: Exception) {
                        // Open the URL as default.
                        ActionDispatcher.openUrl(context, pkPassURL)
                    }

                }

                else -> {}

            }
        }

        @JvmStatic
        fun getPreferenceString(context: Context, key: String?): String? {
            return getPreferences(context).getString(key, "")
        }

        @JvmStatic
        fun putPreferenceString(context: Context, key: String?, value: String?) {
            val settings = getPreferences(context)
            val editor = settings.edit()

            editor.putString(key, value)
            editor.apply()
        }


        @JvmStatic
        fun launchEvent(context: Context, eventTag: String?, eventPayload: Any?) {
            val helper = ConsentHelper()
            val handler = k_2(CoroutineExceptionHandler.Key, 2)
            MainScope().launch(
                Dispatchers.IO + handler,
                block = LaunchEventTask(helper, context, eventTag, eventPayload, null, 1)
            )

        }

    }


}
