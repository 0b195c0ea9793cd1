/*
 * Reads a registration string made of tag-delimited fields and copies the values into its public
 * properties. checkRegStr only checks that the required opening and closing tags appear somewhere
 * in the text. paraseReg wraps the text in a single root element and renames the tags that contain
 * spaces. It then parses the result with DOM and copies each recognised top-level element's text
 * into its property. The call code, monitor code, type and version keep their defaults unless the
 * string supplies them. The item entries of a string-array named List are appended to dsItems.
 */
package com.pridator.vdp.account.viewmodels

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import org.xml.sax.InputSource
import org.xml.sax.SAXException

class RegParser() {
    var acct: String? = null
    var acctPwd: String? = null
    var homeId: String? = null
    var homePwd: String? = null
    /**
     * The defaults for these four fields stay in place when the parsed string has no MONCODE,
     * CALLCODE, VER or TYPE element.
     */
    var callCode = "2000"
    var monitorCode = "1000"
    var sysType = "DX"
    var sysVersion = "1.0"
    /**
     * paraseReg only appends to this list, so parsing twice with the same instance accumulates
     * items from both strings.
     */
    var dsItems :MutableList<DSItem> = mutableListOf()
    var server : String? = null

    /**
     * Checks presence only, not order or nesting, and PSW2 is not required; for example
     * "<USER>a</USER><PSW>b</PSW><DOMAIN>c</DOMAIN><HOME ID>1</HOME ID>" returns true.
     */
    fun checkRegStr(regStr: String): Boolean{
        if(regStr.indexOf("<USER>") < 0)
            return false
        if(regStr.indexOf("</USER>") < 0)
            return false
        if(regStr.indexOf("<PSW>") < 0)
            return false
        if(regStr.indexOf("</PSW>") < 0)
            return false
        if(regStr.indexOf("<DOMAIN>") < 0)
            return false
        if(regStr.indexOf("</DOMAIN>") < 0)
            return false
        if(regStr.indexOf("<HOME ID>") < 0)
            return false
        if(regStr.indexOf("</HOME ID>") < 0)
            return false

        return true
    }

    fun paraseReg(regStr1: String): Boolean{
        // The input has several sibling elements, and XML needs exactly one document root, so the
        // text is wrapped in ROOT.
        var regStr = "<ROOT>$regStr1</ROOT>"
        // XML names cannot contain spaces; left as is, "<HOME ID>" would be read as element HOME
        // with a malformed attribute, and parsing would fail.
        regStr = regStr.replace("<HOME ID>","<HOMEID>")
        regStr = regStr.replace("<MON CODE>","<MONCODE>")
        regStr = regStr.replace("<CALL CODE>","<CALLCODE>")
        regStr = regStr.replace("</HOME ID>","</HOMEID>")
        regStr = regStr.replace("</MON CODE>","</MONCODE>")
        regStr = regStr.replace("</CALL CODE>","</CALLCODE>")

        val dbFactory = DocumentBuilderFactory.newInstance()
        try {
            // Reject DOCTYPE declarations so scanned input can't pull in external entities
            dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
        } catch (e: ParserConfigurationException) {
            // Parser doesn't support this feature; keep its defaults
        }
        try {
            val dBuilder = dbFactory.newDocumentBuilder()
            // Encoded as UTF-8, which is what the parser assumes when no XML declaration names an
            // encoding.
            val inputStream: InputStream = ByteArrayInputStream(regStr.toByteArray(Charset.forName("utf-8")))
            val rootElm = dBuilder.parse(InputSource(inputStream)).documentElement

            // Only direct children of ROOT are examined; text between elements appears as "#text"
            // nodes and matches no branch.
            val nlst =rootElm.childNodes
            for(j in 0 until nlst.length) {
                val node = nlst.item(j)

                if (node.nodeName == "USER")
                    // textContent joins the text of all descendants, so nested markup inside a
                    // field is flattened into its value.
                    acct = node.textContent
                else if (node.nodeName == "PSW")
                    acctPwd = node.textContent
                else if (node.nodeName == "DOMAIN")
                    server = node.textContent
                else if (node.nodeName == "HOMEID")
                    homeId = node.textContent
                else if (node.nodeName == "PSW2")
                    homePwd = node.textContent
                else if (node.nodeName == "MONCODE")
                    monitorCode = node.textContent
                else if (node.nodeName == "CALLCODE")
                    callCode = node.textContent
                else if (node.nodeName == "VER")
                    sysVersion = node.textContent
                else if (node.nodeName == "TYPE")
                    sysType = node.textContent
                else if (node.nodeName == "string-array" && node.attributes.getNamedItem("name") != null && node.attributes.getNamedItem("name").textContent == "List") {
                    val nlst =node.childNodes
                    for(i in 0 until nlst.length) {
                        val dsnode = nlst.item(i)
                        if (dsnode.nodeName == "item"){
                            val dsstr = dsnode.textContent
                            // Entries that DSItem.buildfromstr returns null for are dropped
                            // silently.
                            val dsItem = DSItem.buildfromstr(dsstr)
                            if (dsItem != null)
                                dsItems.add(dsItem)
                        }
                    }
                }
            }
            // Returns true even when no known element was present; a parse failure throws before
            // the loop, so no property is changed on that path.
            return true
        }catch (e: ParserConfigurationException ){
            e.printStackTrace()
        }
        catch (e: SAXException ) {
            e.printStackTrace()
        } catch ( e: IOException ) {
            e.printStackTrace()
        }
        return false
    }
}
