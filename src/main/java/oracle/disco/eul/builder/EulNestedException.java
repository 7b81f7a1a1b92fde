package oracle.disco.eul.builder;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Exception wrapping an underlying cause.
 * Exceptions of this type represent error conditions that are beyond some well known exception,
 * but still prevent the operation from completing.
 */
public class EulNestedException extends Exception {

    /*-------------
        Members
    -------------*/

    // Exception cause
    private Throwable _exc;

    /*------------
        Ctor(s)
    ------------*/
    /**
     * Ctor
     */
    public EulNestedException(String message, Throwable cause) {
        // The cause is kept in a field of its own rather than passed to super; getCause below
        // returns it.
        super(message);
        _exc = cause;
    }

    /**
     * Ctor
     */
    public EulNestedException(String message) {
        this(message, null);
    }

    /*-------------
        Methods
    -------------*/

    /**
     * Return exception cause
     */
    public Throwable getCause() {
        return _exc;
    }

    /**
     * Print stack trace to the specified print stream.
     */
    public void printStackTrace(PrintStream out) {
        // Without a cause the normal trace is printed; with one, only the cause's trace is
        // printed, not this exception's message.
        if (_exc == null) {
            super.printStackTrace(out);
        } else {
            // Locking the stream keeps the cause's lines together against other writers that lock
            // the same stream.
            synchronized (out) {
                _exc.printStackTrace(out);
            }
        }
    }

    /**
     * Print stack trace to System.err.
     */
    public void printStackTrace() {
        printStackTrace(System.err);
    }

    /**
     * Print stack trace to the specified print writer.
     */
    public void printStackTrace(PrintWriter writer) {
        if (_exc == null) {
            super.printStackTrace(writer);
        } else {
            synchronized (writer) {
                _exc.printStackTrace(writer);
            }
        }
    }
}
