package gubo.vauto;

/**
 * Implementations replace each run of ASCII letters by an abbreviated form and keep the other
 * characters.
 */
public interface Processor
{
      /**
     * @param words the string
     * @return the modified string
     * @throws IllegalArgumentException
     */
    String process( String words )  throws IllegalArgumentException;
		
} // end interface
