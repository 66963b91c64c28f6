/*
 * Abbreviates each run of ASCII letters in a string to its first letter, the number of distinct
 * letters strictly inside it, and its last letter, keeping every non-letter run in its place. The
 * input is split twice with complementary regular expressions, once into letter runs and once into
 * the runs between them. The two lists are then interleaved into one buffer. The constructor
 * prints the class name, and process prints both the input and the result to standard output.
 */
package gubo.vauto;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class V1Processor implements Processor
{
    public V1Processor()
    {
        System.out.println( this.getClass().getSimpleName() );
    }

    /**
     * A null input throws IllegalArgumentException, and an empty one returns "". Example: "hi, yo"
     * gives words [hi, yo] and separators [", "], and the output is "h0i, y0o".
     */
    public String process( String words )  throws IllegalArgumentException
    {
        if ( words == null ) {
            throw new IllegalArgumentException();
        }
        String result = "";
        List<String> wstack = new LinkedList<String>();
        List<String> ostack = new LinkedList<String>();
        // Only ASCII letters count as word characters, so digits, accented letters and punctuation
        // all fall into the separator list built below.
        Pattern pattern = Pattern.compile( "[a-zA-Z]+" );
        Matcher matcher = pattern.matcher( words );
        while ( matcher.find() ) {
            String word = matcher.group();
            wstack.add( word );
        }
        Pattern pattern1 = Pattern.compile( "[^a-zA-Z]+" );
        Matcher matcher1 = pattern1.matcher( words );
        while ( matcher1.find() ) {
            String other = matcher1.group();
            ostack.add( other );
        }
        System.out.println( words );
        StringBuffer buffer = new StringBuffer( words.length() );
        int index = 0;
        // A leading separator is written first. Each word is then followed by the next separator;
        // once separators run out, words are appended with nothing between them.
        if ( !ostack.isEmpty() && words.startsWith( ostack.get( 0 ) ) ) {
            buffer.append( ostack.get( 0 ) );
            index++;
        }
        for ( String w : wstack ) {
            buffer.append( mangle( w ) );
            if ( index < ostack.size() ) {
                buffer.append( ostack.get( index ) );
            }
            index++;
        }
        result = buffer.toString();
        System.out.println( result );
        return result;
    } // end process()

    /**
     * Keeps the first and last character and writes between them the size of a case-sensitive set
     * of the inner characters. For example, "Aardvark" has the inner letters {a,r,d,v}, so it
     * becomes "A4k". A one-letter word is returned unchanged because the index 0 test wins over
     * the end test, and a two-letter word gets a 0, as in "a0b".
     */
    private static String mangle( String s )
    {
        StringBuffer buffer = new StringBuffer( 128 );
        if ( s != null ) {
            Set<Character> set = new HashSet<Character>();
            char[] characters = s.toCharArray();
            int end = characters.length - 1;
            int index = 0;
            for ( char c : characters ) {
                if ( index == 0 ) {
                    buffer.append( c );
                } else 
                if ( index == end ) {
                    buffer.append( set.size() +  "" );
                    buffer.append( c );
                } else {
                    set.add( c );
                }
                index++;
            }
        }
        return buffer.toString();
    } // end mangle()

    /**
     * Runs the processor once on a fixed sample sentence; the input and the result are printed by
     * process itself.
     */
    public static void main( String[] args  )
    {
        System.out.println( "working...\n" );
        String words = "Aardvark automotive promotes? hybrid(gas/electric) vehicles! for a 1(one)-time fleet service from 2005-1015 ...";
        new V1Processor().process( words );
        System.out.println( "\ndone." );
    } // end main()

}
