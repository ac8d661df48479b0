/*
 * Builds a DialogRemoteModel from a raw data string describing a remotely configured dialog: its
 * type, title, image, message, a go-to button with optional image, a close button, a re-show
 * interval and a version. Factory.make runs the string through the JSON parser and reads each
 * field by a short key. When a key is absent, it substitutes a default: an empty string for texts
 * and URLs, -1 for sizes, and 2,592,000 seconds for the re-show interval.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import eu.ralravik.RalraVik_cz.dependency.JSONParserFactoryImpl

data class DialogRemoteModel(val type: String,
                             val title: String,
                             val imageName: String,
                             val imageUrl: String,
                             val imageWidthDp: Int,
                             val imageHeightDp: Int,
                             val message: String,
                             val buttonGotoText: String,
                             val buttonGotoUrl: String,
                             val buttonGotoImageUrl: String,
                             val buttonGotoImageWidthDp: Int,
                             val buttonGotoImageHeightDp: Int,
                             val buttonCloseText: String,
                             val showAgainAfterSec: Int,
                             val version: String
) {

    companion object {
        /**
         * Type used when the data has no "type" key.
         */
        const val TYPE_DEFAULT = "DEFAULT"
    }

    class Factory {
        fun make(data: String): DialogRemoteModel {

            val parser = JSONParserFactoryImpl().make(data)
            val type = parser["type"] ?: TYPE_DEFAULT
            val title = parser["title"] ?: ""
            val imageName = parser["imgName"] ?: ""
            val imageUrl = parser["imgUrl"] ?: ""
            // Because of toIntOrNull, a non-numeric value such as "12px" falls back to -1 just
            // like a missing key, so -1 means no whole-number size was given.
            val imageWidthDp = parser["imgWdp"]?.toIntOrNull() ?: -1
            val imageHeightDp = parser["imgHdp"]?.toIntOrNull() ?: -1
            val message = parser["msg"] ?: ""
            val buttonGotoText = parser["btnGoTxt"] ?: ""
            val buttonGotoUrl = parser["btnGoUrl"] ?: ""
            val buttonGotoImageUrl = parser["btnGoImgUrl"] ?: ""
            val buttonGotoImageWidthDp = parser["btnGoImgWdp"]?.toIntOrNull() ?: -1
            val buttonGotoImageHeightDp = parser["btnGoImgHdp"]?.toIntOrNull() ?: -1
            val buttonCloseText = parser["btnCloseTxt"] ?: ""
            // defaults to 30 days
            val showAgainAfterSec = parser["againAfterSec"]?.toIntOrNull() ?: 30 * 24 * 60 * 60
            val version = parser["version"] ?: ""

            return DialogRemoteModel(type, title, imageName, imageUrl,
                    imageWidthDp, imageHeightDp,
                    message, buttonGotoText, buttonGotoUrl,
                    buttonGotoImageUrl, buttonGotoImageWidthDp, buttonGotoImageHeightDp,
                    buttonCloseText, showAgainAfterSec, version)
        }
    }
}
