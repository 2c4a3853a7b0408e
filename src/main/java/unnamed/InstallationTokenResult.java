/*
 * Immutable value holding a token with its expiration and creation timestamps, compared and hashed
 * on all three fields.
 */
package unnamed;

public final class InstallationTokenResult {

  public final String token;
  public final long tokenExpirationTimestamp;
  public final long tokenCreationTimestamp;

  public InstallationTokenResult( String token, long tokenExpirationTimestamp, long tokenCreationTimestamp ) {
    this.token = token;
    this.tokenExpirationTimestamp = tokenExpirationTimestamp;
    this.tokenCreationTimestamp = tokenCreationTimestamp;
  }

  @Override
  public final boolean equals( Object obj ) {
    if( obj == this ) {
        return true;
    } else if( !(obj instanceof InstallationTokenResult) ) {
        return false;
    } else {
        InstallationTokenResult obj_ = ( InstallationTokenResult )obj;
        // A null token throws NullPointerException here, as it does in hashCode.
        if( !this.token.equals( obj_.token ) ) {
          return false;
        } else if( this.tokenExpirationTimestamp == obj_.tokenExpirationTimestamp ) {
            if( this.tokenCreationTimestamp == obj_.tokenCreationTimestamp ) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
  }

  @Override
  public final int hashCode() {
    // Each long folds its high half into its low half by XOR, e.g. 2^32 + 5 becomes 1 ^ 5 = 4, and
    // the parts are mixed by repeated XOR and multiplication by 1000003.
    return ( ( ( ( this.token.hashCode() ^ 1000003 ) * 1000003 ) ^ ( int )( this.tokenExpirationTimestamp ^ ( this.tokenExpirationTimestamp >>> 32 ) ) ) * 1000003 ) ^ ( int )( this.tokenCreationTimestamp ^ ( this.tokenCreationTimestamp >>> 32 ) );
  }

  @Override
  public final String toString() {
    // Timestamps print as raw long values.
    return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp + "}";
  }
}
