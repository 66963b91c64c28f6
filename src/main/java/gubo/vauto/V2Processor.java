/*
 * Abbreviates each ASCII letter run to its first letter, the count of distinct inner letters and
 * its last letter, leaving non-letter runs where they were. Letter runs are abbreviated as they
 * are collected by one regular expression, and the runs between them are collected by the
 * complementary one. The two lists are then interleaved into a buffer sized to the input. process
 * writes nothing to standard output; only the constructor prints the class name.
 */
package gubo.vauto;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class V2Processor implements Processor
{
    public V2Processor()
    {
        System.out.println( this.getClass().getSimpleName() );        
    } // end ctor

    /**
     * A null input throws IllegalArgumentException, and an empty one returns "". Example: "Hello,
     * world!" gives [H2o, w3d] and [", ", "!"], so the result is "H2o, w3d!".
     */
    public String process( String words )  throws IllegalArgumentException
    {
        if ( words == null ) {
            throw new IllegalArgumentException();
        }
        StringBuffer buffer = new StringBuffer( words.length() );
        List<String> astack = new LinkedList<String>();
        Pattern pattern = Pattern.compile( "[a-zA-Z]+" );
        Matcher matcher = pattern.matcher( words );
        while ( matcher.find() ) {
            String match = matcher.group();
            astack.add( mangle( match ) );             
        }
        List<String> nstack = new LinkedList<String>();
        Pattern pattern1 = Pattern.compile( "[^a-zA-Z]+" );
        Matcher matcher1 = pattern1.matcher( words );
        while ( matcher1.find() ) {
            String match = matcher1.group();
            nstack.add( match );
        }
        int index = 0;
        // A leading separator is written first; then each abbreviated word is followed by the
        // next separator.
        if ( !nstack.isEmpty() && words.startsWith( nstack.get( 0 ) ) ) {
            buffer.append( nstack.get( 0 ) );
            index++;
        }
        for ( String mangled : astack ) {
            buffer.append( mangled );
            // There are never fewer separators than words minus one, nor more than words plus one.
            // A trailing separator is written after the last word through this check, and when
            // separators run out, words are written back to back.
            if ( index < nstack.size() ) {
               String other = nstack.get( index );
               buffer.append( other );
            }
            index++;
        }
        return( buffer.toString() );
    } // end process

    /**
     * Same scheme as the word step above, with the distinct inner characters counted
     * case-sensitively. For example, "promotes" has the inner set {r,o,m,t,e}, so it gives "p5s",
     * and a one-letter word stays as it is.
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
                    // The count is written as decimal text, so a count of 10 or more adds two or
                    // more characters before the last letter.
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


    /***********************************************************************
     * main()
     ***********************************************************************/
    public static void main( String[] args  )
    {
        System.out.println( "working...\n" );
        String words = "Aardvark automotive promotes? hybrid(gas/electric) vehicles! for a 1(one)-time fleet service from 2005-1015 ...";
        // The input is printed above the result so the two lines can be compared.
        String modified = new V2Processor().process( words );
        System.out.println( "Aardvark automotive promotes? hybrid(gas/electric) vehicles! for a 1(one)-time fleet service from 2005-1015 ..." );

        System.out.println( modified );
        System.out.println( "\ndone." );
    } // end main

}
