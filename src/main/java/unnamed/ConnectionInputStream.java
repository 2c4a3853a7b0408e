package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Closing this stream also disconnects the connection, so the stream decides the connection's
 * lifetime.
 */
public final class ConnectionInputStream extends FilterInputStream {

  public final HttpURLConnection connection;

  public ConnectionInputStream( HttpURLConnection connection ) throws IOException {
      super( getInputStream( connection ) );
      this.connection = connection;
  }

  @Override
  public final void close() throws IOException {
    // The stream is closed before the connection is dropped.
    super.close();
    connection.disconnect();
  }

  // Falls back to the error stream when reading the response fails.
  private static InputStream getInputStream( HttpURLConnection connection ) throws IOException {
    try {
        return connection.getInputStream();
    } catch( IOException e ) {
        // The IOException is dropped when an error body exists; callers see only the error body.
        InputStream error = connection.getErrorStream();
        if( error == null ) {
            connection.disconnect();
            throw e;
        }
        return error;
    }
  }
}
