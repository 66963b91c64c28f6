/*
 * Abbreviates each ASCII letter run in one left-to-right pass over the characters, without regular
 * expressions. A word is open while beg is not -1: its first letter goes straight to the buffer,
 * its inner letters go into a set, and its latest letter is held in end. The word is closed at the
 * next non-letter or at the end of the input. The count is written only when it is non-zero, so
 * two-letter words come out unchanged.
 */
package gubo.vauto;

import java.util.HashSet;
import java.util.Set;

public class V3Processor implements Processor
{
    public V3Processor()
    {
        System.out.println( this.getClass().getSimpleName() );
    }

    /**
     * Example: "abc!" gives a, then b is inner and c is held, so it closes as "a1c!"; "hi, yo"
     * comes back unchanged.
     */
    public String process( String words )  throws IllegalArgumentException
    {
        if ( words == null ) {
            throw new IllegalArgumentException();
        }
        StringBuffer buffer = new StringBuffer( words.length() );
        Set<Character> set = new HashSet<Character>();
        char[] characters = words.toCharArray();
        int max = characters.length - 1;
        int beg = -1;
        int end = -1;
        for ( int n = 0; n < characters.length; n++ ) {
            char c = characters[ n ];
            if ( alphabetic( c ) ) {
                if ( beg == -1 ) {
                    buffer.append( c );
                    // beg holds the first letter's code, but only whether it differs from -1 is
                    // ever tested.
                    beg = c;
                } else {
                    // A letter joins the set only when another letter follows it, so the last
                    // letter of a word is never counted. The n < max test keeps the look-ahead
                    // inside the array.
                    if ( n < max ) {
                        char nc = characters[ n + 1 ];
                        if ( alphabetic( nc ) ) {
                            set.add( c );
                        } 
                    }
                    // end is overwritten by each letter after the first, so at close it is the
                    // last letter. A one-letter word leaves it at -1, and nothing is written after
                    // its first letter.
                    end = c;
                }
            } else {
                if ( beg != -1 ) {
                    if ( set.size() > 0 ) { 
                        buffer.append( set.size() );
                    }
                    if ( end != -1 ) {
                        buffer.append( ( char ) end );
                    }
                    // Resetting here lets the next letter start a fresh word with an empty set.
                    set.clear();
                    beg = -1;
                    end = -1;
                }
                buffer.append( c );
            } // end else                
        } // end for characters
        // A word that runs to the end of the input has no separator to close it, so it is flushed
        // here.
        if ( beg != -1 ) {
            if ( set.size() > 0 ) { 
                buffer.append( set.size() );
            }
            if ( end != -1 ) {
                buffer.append( ( char ) end );
            }
        }
        return( buffer.toString() );
    } // end process()

    /**
     * Only ASCII letters count, matching the [a-zA-Z] classes used by the regex-based processors.
     */
    private static boolean alphabetic( char c )
    {
        boolean lcase = c >= 'a' && c <= 'z';
        boolean ucase = c >= 'A' && c <= 'Z';
        return lcase ||  ucase;
    }

   /**************************************************************************
    * main()
    **************************************************************************/
    public static void main( String[] args  )
    {
        // Runs two processors on the same sentence and prints the input above both results for
        // comparison.
        String words = "Aardvark automotive promotes? hybrid(gas/electric) vehicles! for a 1(one)-time fleet service from 2005-1015 ... friday";
        String v2 = new V2Processor().process( words );
        String v3 = new V3Processor().process( words );
        System.out.println( "Aardvark automotive promotes? hybrid(gas/electric) vehicles! for a 1(one)-time fleet service from 2005-1015 ... friday" );
        System.out.println( v2 );
        System.out.println( v3 );        
    } // end main()

} // end class
