/*
 * Groups static helpers in a companion object. String and plural lookups, toasts and dimension
 * conversion all read the application context from VDPApplication.coreContext. The other helpers
 * escape text and add HTML links, build uppercase initials from a name, and convert between bytes
 * and lowercase hex text. showInputDialog reports its buttons back through OnInputResultListener.
 */
package com.pridator.vdp.utils

import android.app.AlertDialog
import android.content.Context
import android.text.Spanned
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.pridator.vdp.VDPApplication
import java.util.Locale
import java.util.regex.Pattern

class AppUtils {
    companion object {
        fun getString(id: Int): String {
            return VDPApplication.coreContext.applicationContext.getString(id)
        }

        /**
         * count both picks the plural form and fills the format argument, so a count of 3 picks
         * the form for 3 and formats 3 into it.
         */
        fun getStringWithPlural(id: Int, count: Int): String {
            return VDPApplication.coreContext.applicationContext.resources.getQuantityString(
                id,
                count,
                count
            )
        }

        /**
         * count only picks the plural form here, and value fills the format argument.
         */
        fun getStringWithPlural(id: Int, count: Int, value: String): String {
            return VDPApplication.coreContext.applicationContext.resources.getQuantityString(
                id,
                count,
                value
            )
        }
        // Escapes angle brackets, keeps line breaks and turns the first http:// and https:// link into an anchor.
        fun getTextWithHttpLinks(input: String): Spanned {
            // Brackets are escaped before any tags are added, so only the <br> and anchors
            // inserted below are read as markup.
            var text = if (input.contains("<")) input.replace("<", "&lt;") else input
            text = if (text.contains(">")) text.replace(">", "&gt;") else text
            text = if (text.contains("\n")) text.replace("\n", "<br>") else text
            if (text.contains("http://")) {
                val start = text.indexOf("http://")
                // A link runs to the next space, line break or the end of the text, and only its
                // first occurrence is wrapped.
                val end = listOf(text.indexOf(" ", start), text.indexOf("<br>", start))
                    .filter { it != -1 }.minOrNull() ?: text.length
                val substring = text.substring(start, end)
                val toBeReplaced = substring.replace("http://", "")
                // Pattern.quote keeps dots and other regex characters in the URL literal, and the
                // first match is the one at start because start is the first index of the scheme.
                text = text.replaceFirst(
                    Pattern.quote(substring).toRegex(),
                    "<a href=\"$substring\">$toBeReplaced</a>"
                )
            }
            if (text.contains("https://")) {
                val start = text.indexOf("https://")
                val end = listOf(text.indexOf(" ", start), text.indexOf("<br>", start))
                    .filter { it != -1 }.minOrNull() ?: text.length
                val substring = text.substring(start, end)
                val toBeReplaced = substring.replace("https://", "")
                text = text.replaceFirst(
                    Pattern.quote(substring).toRegex(),
                    "<a href=\"$substring\">$toBeReplaced</a>"
                )
            }
            // Legacy mode turns &lt;, &gt; and <br> back into brackets and line breaks in the
            // returned Spanned.
            return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        fun getInitials(displayName: String): String {
            var initial = ""
            if (displayName.isEmpty()) return initial
            displayName.apply {
                val nameSplit = uppercase(Locale.getDefault()).split(" ").filter { it.isNotEmpty() }
                // Extra spaces make no words, so a name of spaces alone gives "". "blue sky" gives
                // "BS", and longer names still use only the first two words.
                initial = when (nameSplit.size) {
                    1 -> {
                        nameSplit[0][0].toString()
                    }
                    0 -> {
                        ""
                    }
                    else -> {
                        nameSplit[0][0].toString() + nameSplit[1][0]
                    }
                }
            }
            return initial
        }
        /**
         * applyDimension with COMPLEX_UNIT_DIP multiplies the value by the screen density, so 10
         * at density 2.0 gives 20.
         */
        fun pixelsToDp(pixels: Float): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                pixels,
                VDPApplication.coreContext.applicationContext.resources.displayMetrics
            )
        }
        /**
         * Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and -1 gives "ff".
         */
        fun ByteArray.toHexStr(): String {
            return joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }
        }
        fun String.copyInto(
            destination: ByteArray,
            destinationOffset: Int = 0,
            startIndex: Int = 0,
            endIndex: Int = this.length
        ): ByteArray {
           // Chars are encoded as US-ASCII, one byte each, so the default endIndex covers all
           // bytes, and the filled destination array is returned.
           return this.toByteArray(Charsets.US_ASCII).copyInto(
                destination,
                destinationOffset,
                startIndex,
                endIndex
            )
        }
        // Combines a high and a low byte into a big-endian 16-bit value.
        fun bytesToUShort(hByte: UByte, lByte: UByte): UShort {
            // For example, 0x12 and 0x34 give 18 * 256 + 52 = 4660, which is 0x1234.
            return (hByte.toInt() * 256 + lByte.toInt()).toUShort()
        }
        fun errorMsg(msg:String) {
            // The toast is shown for a long time at the top of the screen, the same way hintMsg
            // shows it.
            val toast = Toast.makeText((VDPApplication.coreContext.applicationContext), msg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.show()
        }
        fun hintMsg(msg:String) {
            val toast = Toast.makeText((VDPApplication.coreContext.applicationContext), msg, Toast.LENGTH_LONG)
            toast.setGravity(Gravity.TOP, 0, 0)
            toast.show()
        }


        fun charToByte(c: Char): Byte {
            // Only lowercase hex digits map to 0..15, and any other char gives -1.
            return "0123456789abcdef".indexOf(c).toByte()
        }
        fun bytesToHexStr(bytes: ByteArray, start: Int, len: Int): String {
            // Covers len bytes from start, so start 2 and len 3 read indexes 2, 3 and 4.
            return (start until len + start).map { "%02x".format(bytes[it]) }
                .joinToString(separator = "") { it }
        }
        fun decodeHexStr(encodeStr: String?): String {
            if (encodeStr == null)
                return ""
            // Integer division drops a trailing odd char, so "4a5" decodes only "4a".
            val data = ByteArray(encodeStr.length / 2)
            for (i in 0 until encodeStr.length / 2) {
                val s = encodeStr.substring(i * 2, i * 2 + 2)
                // For "4a", 4 shl 4 gives 64, and adding 10 gives 74.
                data[i] = ((charToByte(s[0]).toInt() shl 4) + charToByte(s[1]).toInt()).toByte()
            }
            // The bytes are decoded with the platform default charset.
            return String(data)
        }
        fun showInputDialog(
            context: Context,
            title: String,
            msg: String,
            input: String,
            onInputResult: OnInputResultListener
        ) {
            val builder = AlertDialog.Builder(context)
            val inputEditText = EditText(context)
            inputEditText.setText(input)
            builder.setTitle(title).setView(inputEditText)
            builder.setMessage(msg)
            builder.setCancelable(true)

            // Only this button calls onCancel, so closing the cancelable dialog with back or an
            // outside touch does not call the listener.
            builder.setNegativeButton(android.R.string.cancel) { dialogInterface, i ->
                dialogInterface.cancel()
                onInputResult.onCancel()
            }
            // onOk gets the field's text at the moment of the press, and show() builds and
            // displays the dialog at once.
            builder.setPositiveButton(android.R.string.yes) { dialogInterface, i -> onInputResult.onOk(inputEditText.text.toString()) }
                .show()
        }

    }
    /**
     * Callbacks for showInputDialog, with one call for each button press.
     */
    interface OnInputResultListener {
        fun onOk(input: String?)
        fun onCancel()
    }
}
