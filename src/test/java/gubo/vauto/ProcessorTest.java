package gubo.vauto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * One test for each version of the algorithm, then the error paths they share. Each expected value
 * is worked out by hand: first letter, count of distinct middle letters (case counts), last letter.
 */
public class ProcessorTest
{
    /**
     * Each expected value below was worked out by hand using the rule in the class comment.
     */
    @Test
    public void v1PairsWordsWithSeparatorsAndKeepsCaret()
    {
        // "Aardvark": middle a, r, d, v -> A4k; "AaAa": middle a, A -> A2a; "an" -> a0n.
        assertEquals( "x^y a0n A4k A2a!", new V1Processor().process( "x^y an Aardvark AaAa!" ) );
        // Parentheses, spaces and digits pass through unchanged, so only runs of letters get
        // abbreviated.
        assertEquals( "(a0n A4k) 42", new V1Processor().process( "(an Aardvark) 42" ) );
    } // end v1PairsWordsWithSeparatorsAndKeepsCaret()

    @Test
    public void v2AbbreviatesEachMatchedWord()
    {
        // "hybrid": middle y, b, r, i -> h4d; "gas" -> g1s; "electric": middle l, e, c, t, r, i -> e6c.
        assertEquals( "h4d(g1s^e6c)", new V2Processor().process( "hybrid(gas^electric)" ) );
        // Leading and trailing separators stay in place around the abbreviated words.
        assertEquals( "--g1s, e6c!", new V2Processor().process( "--gas, electric!" ) );
    } // end v2AbbreviatesEachMatchedWord()

    @Test
    public void v3KeepsLeadingSeparatorAndLeavesOutZeroCount()
    {
        // Unlike V1, "an" and "a" have no middle letters and stay as written rather than becoming
        // a0n.
        assertEquals( "--an A4k, a A2a", new V3Processor().process( "--an Aardvark, a AaAa" ) );
    } // end v3KeepsLeadingSeparatorAndLeavesOutZeroCount()

    @Test
    public void v4CountsWordsThatEndBeforeSeparator()
    {
        // "service": middle e, r, v, i, c -> s5e; the last letter of "electric" also stands in its middle.
        assertEquals( "(e6c s5e) an a A2a", new V4Processor().process( "(electric service) an a AaAa" ) );
    } // end v4CountsWordsThatEndBeforeSeparator()

    @Test
    public void nullAndEmptyInput()
    {
        // All four versions share the same contract: null is rejected and empty input gives empty
        // output.
        Processor[] processors = { new V1Processor(), new V2Processor(), new V3Processor(), new V4Processor() };
        for ( Processor processor : processors ) {
            assertThrows( IllegalArgumentException.class, () -> processor.process( null ) );
            assertEquals( "", processor.process( "" ) );
        }
    } // end nullAndEmptyInput()

} // end class
