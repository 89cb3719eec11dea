package ch.valneza.disco.shadows;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Host support, not app code: on a device android.util.Xml.parse hands the XML to the platform's
 * native Expat parser, which Robolectric lacks (UnsatisfiedLinkError in ExpatParser's static
 * initializer). Here the same SAX events come from the JDK's namespace-aware SAX parser, so
 * android.sax handlers (matching on namespace URI and local name) see what they see on a device.
 * Only the String form is shadowed: it is the one the app calls (RawXmlParser).
 * Named in src/test/resources/robolectric.properties, so the start and all tests use it.
 */
@Implements(Xml.class)
public class ShadowXml {

  @Implementation
  protected static void parse(String xml, ContentHandler contentHandler) throws SAXException {
    try {
      saxParse(new InputSource(new StringReader(xml)), contentHandler);
    } catch (IOException e) {
      // A string in memory can't fail to be read.
      throw new AssertionError(e);
    }
  }

  private static void saxParse(InputSource source, ContentHandler contentHandler) throws IOException, SAXException {
    SAXParserFactory factory = SAXParserFactory.newInstance();
    factory.setNamespaceAware(true);
    try {
      XMLReader reader = factory.newSAXParser().getXMLReader();
      reader.setContentHandler(contentHandler);
      reader.parse(source);
    } catch (ParserConfigurationException e) {
      throw new SAXException(e);
    }
  }
}
