/*
 * Encodes a client-info message as two fields, a fixed ANDROID_FIREBASE client type and its
 * Android client info; both arguments are cast, so other types throw ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {

  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
  public static final FieldDescriptor clientTypeKey = FieldDescriptor.of( "clientType" );
  public static final FieldDescriptor androidClientInfoKey = FieldDescriptor.of( "androidClientInfo" );

  @Override
  public final void encode( Object model, Object ctx ) throws IOException {
    ClientInfoMessage clientInfo = ( ClientInfoMessage )model;
    ObjectEncoderContext ctx_ = ( ObjectEncoderContext )ctx;
    AndroidClientInfoMessage androidClientInfo = ( AndroidClientInfoMessage )clientInfo;
    // Throws NullPointerException on a null model before any field is written.
    androidClientInfo.getClass();
    ClientType clientType = ClientType.ANDROID_FIREBASE;
    ctx_.add( clientTypeKey, clientType );
    AndroidClientInfo androidClientInfo_ = androidClientInfo.androidClientInfo;
    ctx_.add( androidClientInfoKey, androidClientInfo_ );
  }
}
