/*
 * Holds the two javascript: URL scripts that BaseWebViewClient loads after each page finishes.
 */
@file:JvmName("BaseWebViewClientKt")

package ch.valneza.unity.ui.base.elements.widgets.webview

/**
 * For every anchor that has an appref attribute, sets its href to that attribute's value and logs
 * the new href.
 */
const val APP_REF_JS =
        "javascript:(function(){var aLinks = document.getElementsByTagName(\"a\") || [];\n" +
        "for(var i = 0; i < aLinks.length; i++) {\n" +
        "  var objLink = aLinks[i];  var appref = objLink.getAttribute(\"appref\");\n" +
        "  if(appref != null) { \n" +
        "    objLink.href = appref;\n" +
        "    console.log('objLink = ' + objLink.href);\n" +
        "  }\n" +
        "};\n" +
        "})()"

const val FIREBASE_TRACK_JS = "javascript:(function () {\n" +
        "    window.sendEvent = function (parameters) {\n" +
        "        let url = 'https://event?';\n" +
        "        for(var key in parameters) {\n" +
        "            var value = parameters[key];\n" +
        "            url = url+key+'='+value+'&';\n" +
        "        }\n" +
        "        return url\n" +
        "    };\n" +
        "    window.sendTrackingEvent = function (parameters) {\n" +
        "        trackFirebaseEvent.trackFirebaseEvent(sendEvent(parameters))\n" +
        "    };\n" +
        "}());"
