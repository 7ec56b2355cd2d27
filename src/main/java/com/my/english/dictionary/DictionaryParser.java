/*
 * Scrapes an online English–Chinese dictionary page into a DictionaryEntry. lookupWord parses the
 * page twice with one Parser. The first pass finds div.di-body sections, which parseSenses turns
 * into Senses with their Examples; the second pass, after a reset, collects span.ipa
 * pronunciations into the phonetic. Within a section, each def-head span opens a new Sense, and
 * each later examp span adds an Example to that Sense. On a ParserException the stack trace is
 * printed and the entry built so far, possibly null, is returned.
 */
package com.my.english.dictionary;

import java.util.ArrayList;
import java.util.List;

import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.tags.Div;
import org.htmlparser.tags.Span;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;
import org.htmlparser.util.ParserUtils;

public class DictionaryParser {

    public static DictionaryEntry lookupWord(String word) {
        DictionaryEntry dictionaryEntry = null;
        // The word is put into the page path with an "_1" suffix.
        String url = "http://dictionary.cambridge.org/dictionary/english-chinese-simplified/"
                + word + "_1";// http://dictionary.cambridge.org/dictionary/english-chinese-simplified/hope_1
        try {
            Parser parser = new Parser(url);
            // UTF-8 decoding so the Chinese definitions come through intact.
            parser.setEncoding("utf-8");

            NodeFilter filter = new TagNameFilter("div");
            HasAttributeFilter attrFilter = new HasAttributeFilter("class",
                    "di-body");
            NodeFilter[] filters = new NodeFilter[2];
            filters[0] = filter;
            filters[1] = attrFilter;
            AndFilter andFilter = new AndFilter(filters);

            NodeList list = parser.parse(andFilter);
            Node[] nodesWords = list.toNodeArray();
            dictionaryEntry = parseSenses(list, nodesWords);
            // Rewinds the parser so the second filter scans the whole page again from the start.
            parser.reset();

            filter = new TagNameFilter("span");
            attrFilter = new HasAttributeFilter("class", "ipa");
            filters = new NodeFilter[2];
            filters[0] = filter;
            filters[1] = attrFilter;
            andFilter = new AndFilter(filters);
            list = parser.parse(andFilter);
            nodesWords = list.toNodeArray();

            String phonetic = "";
            // Each pronunciation is trimmed and followed by a space: two spans give two texts each
            // followed by a space, and none gives "".
            for (int i = 0; i < nodesWords.length; i++) {
                phonetic += nodesWords[i].toPlainTextString().trim()+" ";
            }
            dictionaryEntry.setPhonetic(phonetic);
        } catch (ParserException e) {
            e.printStackTrace();
        }
        return dictionaryEntry;
    }



    /**
     * bodies and nodes hold the same matches; the loop takes its length from the array and its
     * elements from the list.
     */
    private static DictionaryEntry parseSenses(NodeList bodies, Node[] nodes) {
        DictionaryEntry dictionaryEntry = new DictionaryEntry();
        List senses = new ArrayList();
        dictionaryEntry.setSenses(senses);
        for (int i = 0; i < nodes.length; i++) {
            Node node = bodies.elementAt(i);
            Node[] nodesWords = ParserUtils.findTypeInNode(node, Span.class);
            Span nextSpan;
            List examples = null;
            for (int j = 0, l = nodesWords.length; j < l; j++) {
                nextSpan = (Span) nodesWords[j];
                // Spans that are empty or only whitespace are skipped.
                if (nextSpan.toPlainTextString().trim().length() == 0) {
                    continue;
                }
                // Spans whose class is neither def-head nor examp are ignored.
                if (!"def-head".equals(nextSpan.getAttribute("class"))) {
                    if ("examp".equals(nextSpan.getAttribute("class"))) {
                        Example example = new Example();
                        examples.add(example);
                        Node[] exampleSpans = ParserUtils.findTypeInNode(nextSpan, Span.class);
                        // The second nested span is the example text. CRLF becomes a space, space
                        // runs collapse and tabs go, so "a\r\n  b" becomes "a b".
                        String sentence=exampleSpans[1].toPlainTextString().trim();
                        sentence=sentence.replaceAll("\r\n", " ");
                        sentence=sentence.replaceAll(" +", " ");
                        sentence=sentence.replaceAll("\t", "");
                        sentence=appendTrailingText(exampleSpans,sentence);
                        example.setSentence(sentence);
                        // The first nested div is the translation, cleaned the same way as the
                        // sentence.
                        Node[] exampleDivs = ParserUtils.findTypeInNode(nextSpan, Div.class);
                        example.setTranslation(exampleDivs[0].toPlainTextString().trim().replaceAll("\r\n", " ").replaceAll(" +", " ").replaceAll("\t", ""));
                    }
                }else {
                    Sense sense = new Sense();
                    senses.add(sense);

                    Node[] definitionDivs = ParserUtils.findTypeInNode(
                            nextSpan.getNextSibling(), Div.class);
                    sense.setHead(nextSpan.toPlainTextString().trim());
                    sense.setDefinition(definitionDivs[0].toPlainTextString().trim());

                    // A fresh list for each sense, so later examp spans attach to this sense.
                    examples = new ArrayList();
                    sense.setExamples(examples);
                }
            }
        }
        return dictionaryEntry;
    }

    // Sentences starting with "[" carry a grammar label; the example text follows in a later span
    private static String appendTrailingText(Node[] exampleSpans, String sentence) {
        try {
            // The later span is appended with no separator; any failure, such as there being fewer
            // than five spans, leaves the sentence unchanged.
            if(sentence.startsWith("[")){
                sentence=sentence+exampleSpans[4].toPlainTextString().trim().replaceAll("\r\n", " ").replaceAll(" +", " ").replaceAll("\t", "");
            }
        }   catch (Throwable e){
        }
        return sentence;
    }
}
