package ch.valneza.unitysdk.language.data.parser

import android.app.Application
import dev.b3nedikt.restring.PluralKeyword
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParserException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringsXmlParserTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun parse(xml: String) =
        StringsXmlParser().parse(folder.newFile("strings.xml").apply { writeText(xml) })

    @Test
    fun stringsAndPluralsAreReadWithEscapesResolved() {
        val pair = parse(
            """
            <resources>
                <string name="title">Bonjour\nà tous</string>
                <string name="quote">l\'article &amp; \"lui\"</string>
                <plurals name="articles">
                    <item quantity="one">%d article</item>
                    <item quantity="other">%d articles</item>
                    <item quantity="several">%d de plus</item>
                </plurals>
                <plurals name="empty"></plurals>
            </resources>
            """.trimIndent()
        )

        assertEquals("Bonjour\nà tous", pair.strings!!["title"].toString())
        assertEquals("l'article & \"lui\"", pair.strings!!["quote"].toString())
        val articles = pair.quantityStrings!!["articles"]!!
        assertEquals("%d article", articles[PluralKeyword.ONE].toString())
        // an unknown quantity overwrites OTHER
        assertEquals("%d de plus", articles[PluralKeyword.OTHER].toString())
        assertEquals(setOf("articles"), pair.quantityStrings!!.keys)
    }

    @Test
    fun textWithInnerMarkupIsKeptWhole() {
        val pair = parse(
            """
            <resources>
                <string name="bold">Hallo <b>Welt</b>!</string>
                <plurals name="votes">
                    <item quantity="one"><b>%d</b> Stimme</item>
                </plurals>
            </resources>
            """.trimIndent()
        )

        assertEquals("Hallo Welt!", pair.strings!!["bold"].toString())
        assertEquals("%d Stimme", pair.quantityStrings!!["votes"]!![PluralKeyword.ONE].toString())
    }

    @Test(expected = XmlPullParserException::class)
    fun fileWithoutResourcesRootIsRejected() {
        parse("<strings><string name=\"a\">b</string></strings>")
    }
}
