package com.pridator.vdp.views

import android.view.View
import com.pridator.vdp.R
import java.util.Locale

object ContactAvatar {
    /**
     * Generates the avatar of the contact based on the display name
     *
     * @param displayName string used to generate the avatar
     * @return the upper-cased initials of at most the first two words of the name
     */
    private fun generateAvatar(displayName: String): String {
        //Get the first character of each "word" of the display name
        val parts =
            displayName.split(" ".toRegex())
                .toTypedArray()
        val nameBuilder = StringBuilder()
        var count = 0
        // Repeated or leading spaces leave empty parts, which are skipped; at most two initials
        // are kept, so "  ann  lee ray" gives "al".
        for (part in parts) if (part.isNotEmpty() && count < 2) {
            nameBuilder.append(part[0])
            count++
        }
        // Locale.ROOT keeps the result the same whatever the device locale is.
        return nameBuilder.toString().uppercase(Locale.ROOT)
    }

    /**
     * Set the avatar in the conversation view
     *
     * @param displayName   the input string we wish to diplay the avatar
     * @param v             the view where the avatar will be displayed
     * @param showBorder    if displays a border or not
     */
    fun displayAvatar(displayName: String?, v: View?, showBorder: Boolean = false) {
        if (displayName != null && v != null) {
            val holder = ContactAvatarHolder(v)
            holder.init()

            val generateTextAvatar: Boolean =
                v.context.resources.getBoolean(R.bool.generate_text_avatar)
            if (displayName.startsWith("+") || !generateTextAvatar) {

            } else {
                val avatar : String = generateAvatar(displayName)
                // A blank or all-space name yields an empty string, which falls here along with
                // single initials.
                if (avatar.length > 1) {

                } else {

                }
            }
        }
    }
}
