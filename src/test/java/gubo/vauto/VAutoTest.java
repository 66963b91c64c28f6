/*
 * Tests VAuto two ways: through its static main, with System.out or System.err swapped for an
 * in-memory buffer, and through the consider and modify instance methods. Each test's streams are
 * put back afterwards.
 */
package gubo.vauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class VAutoTest
{
    /**
     * These are captured when the test instance is built, before any test swaps them, so restore
     * can put the real streams back.
     */
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;

    @After
    public void restore()
    {
        System.setOut( out );
        System.setErr( err );
    } // end restore()

    @Test
    public void mainPrintsWordsAndAbbreviation()
    {
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut( new PrintStream( captured, true ) );
        VAuto.main( new String[] { "electric service, an AaAa!" } );
        String printed = captured.toString();
        // The check uses contains rather than equality, so other printed lines don't fail it. On
        // failure, the captured text is shown as the message.
        assertTrue( printed, printed.contains( "W electric service, an AaAa!\nM e6c s5e, an A2a!\n" ) );
    } // end mainPrintsWordsAndAbbreviation()

    @Test
    public void mainWithoutArgumentPrintsUsage()
    {
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr( new PrintStream( captured, true ) );
        VAuto.main( new String[ 0 ] );
        // The trim drops the line separator left after the usage text.
        assertEquals( "usage: java gubo.vauto.VAuto \"words\"", captured.toString().trim() );
    } // end mainWithoutArgumentPrintsUsage()

    @Test
    public void modifyWithoutWords()
    {
        assertThrows( IllegalArgumentException.class, () -> new VAuto().modify() );
        assertThrows( IllegalArgumentException.class, () -> new VAuto().consider( null ) );
        // An empty string is accepted and gives an empty result, unlike null.
        assertEquals( "", new VAuto().consider( "" ).modify() );
    } // end modifyWithoutWords()

} // end class
