/*
 * Callbacks for the user list screen, built like the transaction report handler: network errors
 * become an ERROR NE001 dialog, insets become padding, and a JSON reply with StatusType USERLIST
 * appends its page of users to the activity's list. Each path through onErrorResponse and
 * onResponse ends with the progress bar hidden.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.UserListActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UserListHandler implements ErrorCallback, OnApplyWindowInsetsListener, ApiCallback {

   public final UserListActivity activity;

   public UserListHandler( UserListActivity activity ) {
     this.activity = activity;
   }

   @Override
   public void onErrorResponse( NetworkError error ) {
     // Used when error is null; every message gets the NE001 prefix below.
     String message = "An unexpected error occurred.";
     int flags = UserListActivity.DEFAULT_VALUE;
     if( error != null ) {
       NetworkResponse response = error.response;
       // Status and body take priority, then a non-blank message, then the cause, then toString.
       if( response != null ) {
         byte[] body = response.data;
         StringBuilder builder = new StringBuilder( "Status Code: " );
         builder.append( response.statusCode );
         String statusCode = builder.toString();
         if( body != null ) {
             statusCode = ViewUtils.appendBody( body, StringUtils.builderOf( statusCode, "\nResponse: " ) );
         }
         message = statusCode;
       } else if( error.getMessage() != null && !ViewUtils.hasBlankMessage( error ) ) {
           message = error.getMessage();
       } else if( error.getCause() != null ) {
           message = ViewUtils.appendCause( error, new StringBuilder( "Cause: " ) );
       } else {
           message = error.toString();
       }
     }
     message = "ERROR NE001: " + message;

     UserListActivity activity = this.activity;
     ((UserListActivity)activity).showResponseDialog("ERROR", message, true);
     ((UserListActivity)activity).progressBar.setVisibility( 8 );
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets( View view, WindowInsetsCompat windowInsets ) {
     int flags = UserListActivity.DEFAULT_VALUE;
     // Pads the view by the insets for mask 0x207 and returns them unchanged.
     Insets insets = windowInsets.impl.getInsets( 0x207 );
     view.setPadding( insets.left, insets.top, insets.right, insets.bottom );
     ViewUtils.styleStatusBar( activity.settings, view );
     return windowInsets;
   }

   @Override
   public void onResponse( String response ) {
     String errorMessage;
     String value;
     UserListActivity activity = this.activity;
     ArrayList users = activity.users;
     try {
       // Bad JSON or a missing envelope key throws into the outer catch and shows EX003.
       JSONObject json = new JSONObject( response );
       String status = json.getString( "Status" );
       errorMessage = json.getString( "StatusDescription" );
       String statusDescription = json.getString("StatusType");
       if( status.equals( "SUCCESS" ) ) {
           if( statusDescription.equals( "USERLIST" ) ) {
             try {
               // Failures reading or converting UsersList show EX002 instead.
               JSONArray array = json.getJSONArray( "UsersList" );
               value = array.toString();
               com.google.gson.Gson gson = new com.google.gson.Gson();
               UserListTypeToken typeToken = new UserListTypeToken();
               List grouplist = (List) gson.fromJson( value, typeToken.getType() );
               // A non-empty page is appended after earlier pages and sets isLastPage FALSE; an
               // empty page sets it TRUE.
               if( !grouplist.isEmpty() ) {
                  activity.isLastPage = Boolean.FALSE;

                  users.addAll( grouplist );

                  activity.adapter.notifyDataSetChanged();
                } else {
                  // Only the clear depends on an empty message; the refresh and the last-page flag
                  // run either way.
                  if( activity.message.isEmpty() )
                      users.clear();
                  activity.adapter.notifyDataSetChanged();
                  activity.isLastPage = Boolean.TRUE;
                }
             } catch( Exception e ) {
                 activity.showResponseDialog( "ERROR", "Error Occurred EX002", true );
             }
           } else {
               // Success with a StatusType other than USERLIST shows StatusDescription with false;
               // non-success passes true.
               activity.showResponseDialog( status, errorMessage, false );
           }
       } else {
           activity.showResponseDialog( status, errorMessage, true );
       }
     } catch( Exception e ) {
         activity.showResponseDialog( "ERROR", "Error Occurred EX003", true );
     }
     // Reached on every path because both catches swallow their exceptions.
     activity.progressBar.setVisibility( View.GONE );
   }
 }
