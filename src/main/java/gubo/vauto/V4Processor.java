/*
 * Abbreviates ASCII letter runs by splitting the input into alternating runs of letters and
 * non-letters, handling each run in its own recursive call. The public process starts the
 * recursion at index 0 with one shared buffer. Each call classifies its run by its first character
 * and appends its output; when the run type changes, it hands the rest of the array to a new call
 * and returns. Recursion depth therefore grows by one per run. Inner letters go into a per-call
 * set, whose distinct count is written only when it is non-zero.
 */
package gubo.vauto;

import java.util.HashSet;
import java.util.Set;

public class V4Processor implements Processor
{
    public V4Processor()
    {
        System.out.println( this.getClass().getSimpleName() );
    }

    /**
     * A null input throws IllegalArgumentException, and an empty input returns "" through the
     * length check in the recursive step.
     */
    public String process( String words )  throws IllegalArgumentException
    {
        if ( words == null ) {
            throw new IllegalArgumentException();
        }
        StringBuffer buffer = new StringBuffer( words.length() );
        process( words.toCharArray(), 0, buffer );
        return( buffer.toString() );
    }

    private enum Run
    {
        ALPHABETIC, OTHER    
    }

    private void process( char[] characters, int start, StringBuffer buffer )
    {
        // Without this check, characters[start] would throw on an empty array. Both recursive
        // calls pass an n that is already below the length.
        if ( characters.length == 0 ) return;
        Run run = alphabetic( characters[ start ] )? Run.ALPHABETIC: Run.OTHER;
        Set<Character> set = new HashSet<Character>();
        for ( int n = start; n < characters.length; n++ ) {
            char c = characters[ n ];
            switch ( run ) {
                case ALPHABETIC:
                    if ( alphabetic( c ) ) {
                        if ( n == start ) {
                            buffer.append( c );
                        } else {
                            // A letter followed by a letter is inner and is counted. A letter
                            // followed by a non-letter is left alone here and is written by the
                            // lookbehind on the next iteration.
                            int nc = lookahead( characters, n );
                            if ( nc != -1 ) {
                                if ( alphabetic( ( char ) nc ) ) {
                                    set.add( c );    
                                }
                            } else {
                                // The word reaches the last index of the input, so the count and
                                // this final letter close it here. For example, "ab" at the end
                                // stays "ab".
                                if ( set.size() > 0 ) buffer.append( set.size() +  "" );
                                buffer.append( c );
                                return;
                            }
                        }
                    } else {
                        // This is the first non-letter after a word. The count is written, then
                        // the last letter, unless the word was a single letter (n - 1 == start).
                        // Tracing "abc!": b is inner, c is skipped, and at '!' the buffer gets "1"
                        // then 'c', and the OTHER call adds "!".
                        if ( set.size() > 0 ) buffer.append( set.size() +  "" );
                        if ( ( n - 1) != start ) {
                            int pc =  lookbehind( characters, n );
                            if ( pc != -1 ) buffer.append( ( char ) pc );
                        }
                        // The return after each recursive call stops this loop from going over
                        // characters the new call has already handled.
                        process( characters, n , buffer );                    
                        return;
                    }   
                    break;
                case OTHER:
                    if ( !alphabetic( c ) ) {
                        buffer.append( c );
                    } else {
                        process( characters, n , buffer );                    
                        return;
                    }
                    break;
            } // end switch
        } // end for
    } // end process()

    /**
     * Returns the character before index as an int, or -1 when index is 0 or out of range.
     * lookahead below does the same for the character after it.
     */
    private static int lookbehind( char[] characters,  int index )
    {
        int c = -1;
        int position = index - 1;
        if ( position >= 0 && position < characters.length ) c = characters[ index - 1 ];
        return c;
    }

    private static int lookahead( char[] characters,  int index )
    {
        int c = -1;
        int position = index + 1;
        if ( position >= 0 && position < characters.length ) c = characters[ index + 1 ];
        return c;
    }

    private static boolean alphabetic( char c )
    {
        boolean lcase = c >= 'a' && c <= 'z';
        boolean ucase = c >= 'A' && c <= 'Z';
        return lcase ||  ucase;
    } // end alphabetic()

    public static void main( String[] args  )
    {
        // The sample includes "ifFfy", whose inner set {f,F} is case-sensitive and gives "i2y".
        String words = "Aardvark automotive promotes? hybrid(gas/electric) vehicles! for a 1(one)-time fleet service from 2005-1015 ... ifFfy friday !! haha";
        String v2 = new V2Processor().process( words );
        String v4 = new V4Processor().process( words );
        System.out.println( words );
        System.out.println( v2 );
        System.out.println( v4 );
    } // end main()

} // end class
