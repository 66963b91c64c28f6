/*
 * Command-line entry that abbreviates its first argument with V4Processor and prints the input and
 * the result, prefixed by W and M. consider stores the text and returns this so modify can be
 * chained. modify must come after consider, because words starts null and the processor rejects
 * null with IllegalArgumentException.
 */
package gubo.vauto;

public class VAuto
{
    private String words;
	
    public static void main( String[] args )
    {
        if ( args == null || args.length == 0 ) {
            usage();
            return;
        }
        String words = args[ 0 ];
        VAuto vauto = new VAuto();
        String modified = vauto.consider( words ).modify();
        System.out.println( "W " +  words );
        System.out.println( "M " +  modified );  	
    } // end main()

    public VAuto consider( String _words ) throws IllegalArgumentException
    {
        if ( _words == null ) throw new IllegalArgumentException();
        words = _words;
        return this; 	
    } // end consider()

    public String modify()
    {
        // A new processor is made on each call, and its constructor prints the class name.
        Processor processor = new V4Processor();
        String modified = processor.process( words );
        return modified;	
    }
	
    private static void usage()
    {
        System.err.println( "usage: java gubo.vauto.VAuto \"words\"" );    	
    } // end usage()
	
} // end vauto
