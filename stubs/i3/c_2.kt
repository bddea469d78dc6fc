// Stand-in for the app's amount text field under the shrinker's merged class i3.c_2 (member s), as the recharge sheet calls it.
package i3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object c_2 {
    /**
     * An outlined single-line field that keeps its own text, starting from [value] (and again when
     * [value] changes), and hands each edit to [onValueChange]. [readOnly] locks it, [label] and
     * [placeholder] are its hint texts, [isError] marks it in the error colour; [maxLines] 0 means
     * one line. The arguments the caller leaves null (icons, supporting texts) draw nothing.
     */
    @Composable
    @JvmStatic
    fun s(
        modifier: Modifier,
        value: String,
        onValueChange: (String) -> Unit,
        readOnly: Boolean,
        textStyle: TextStyle,
        label: String?,
        placeholder: String?,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        maxLines: Int,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        isError: Boolean,
        supportingText: String?,
        prefix: String?,
        suffix: String?,
        selected: Boolean,
    ) {
        var text by remember(value) { mutableStateOf(value) }
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            modifier = modifier,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label?.let { { Text(it) } },
            placeholder = placeholder?.let { { Text(it) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            prefix = prefix?.let { { Text(it) } },
            suffix = suffix?.let { { Text(it) } },
            supportingText = supportingText?.let { { Text(it) } },
            isError = isError,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = maxLines <= 1,
            maxLines = if (maxLines <= 1) 1 else maxLines,
        )
    }
}
