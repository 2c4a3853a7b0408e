/*
 * Callbacks for the transaction report screen. Network errors become an ERROR NE001 dialog, a
 * successful activity result fills and focuses the user id field, and insets become view padding.
 * A JSON reply appends its page of transactions to the activity's shared list and refreshes its
 * adapter. Every error and reply path ends by hiding the progress bar.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.cloud.bsvspay.TransactionReportActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransactionReportHandler implements ErrorCallback, OnApplyWindowInsetsListener,  ActivityResultCallback, ApiCallback {

   public final TransactionReportActivity activity;

   public TransactionReportHandler( TransactionReportActivity activity ) {
     this.activity = activity;
   }

   @Override
   public void onErrorResponse( NetworkError error ) {
     // Kept when error is null, so the dialog then reads ERROR NE001: An unexpected error
     // occurred.
     String message = "An unexpected error occurred.";
     int flags = TransactionReportActivity.defaultFlags;
     if( error != null ) {
       NetworkResponse response = error.response;
       // Precedence: HTTP response status and body, then a non-blank message, then the cause, then
       // toString.
       if( response != null ) {
         byte[] body = response.data;
         StringBuilder builder = new StringBuilder( "Status Code: " );
         builder.append( response.statusCode );
         String statusCode = builder.toString();
         if( body != null ) {
             // The body bytes are added only when present; a response with no body shows just the
             // status line.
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

     // The dialog is shown before the progress bar is hidden with 8, which is View.GONE.
     TransactionReportActivity activity = this.activity;
     ((TransactionReportActivity)activity).showResponseDialog("ERROR", message, true);
     ((TransactionReportActivity)activity).progressBar.setVisibility( 8 );
   }

   @Override
   public void onActivityResult( Object o ) {
     ActivityResultData result = ( ActivityResultData )o;
     int flags = TransactionReportActivity.defaultFlags;
     // -1 is RESULT_OK; other codes leave the field untouched, while an OK result without data
     // still makes it focusable and focused.
     if( result.resultCode == -1 ) {
       Intent resultData = result.data;
       TransactionReportActivity activity = this.activity;
       if( resultData != null ) {
           activity.userIdInput.setText( resultData.getStringExtra( "result" ) );
       }
       activity.userIdInput.setFocusable( true );
       activity.userIdInput.setFocusableInTouchMode( true );
       activity.userIdInput.requestFocus();
     }
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets( View view, WindowInsetsCompat windowInsets ) {
     int flags = TransactionReportActivity.defaultFlags;
     // Insets for mask 0x207 become padding; the insets object is returned unchanged.
     Insets insets = windowInsets.impl.getInsets( 0x207 );
     view.setPadding( insets.left, insets.top, insets.right, insets.bottom );
     ViewUtils.styleStatusBar( activity.settings, view );
     return windowInsets;
   }

   @Override
   public void onResponse( String response ) {
     String errorMessage;
     String value;
     TransactionReportActivity activity = this.activity;
     ArrayList transactions = activity.transactions;
     try {
       // A malformed body or a missing Status, StatusDescription or StatusType key throws
       // JSONException into the outer catch, which shows EX003.
       JSONObject json = new JSONObject( response );
       String status = json.getString( "Status" );
       errorMessage = json.getString( "StatusDescription" );
       String statusDescription = json.getString("StatusType");
       if( status.equals( "SUCCESS" ) ) {
           if( statusDescription.equals( "TRANSACTIONLIST" ) ) {
             try {
                // Parse failures in this block show EX002 instead, keeping list errors apart from
                // envelope errors.
                JSONArray array = json.getJSONArray( "TransactionsList" );
                value = array.toString();

                com.google.gson.Gson gson = new com.google.gson.Gson();
                TransactionListTypeToken typeToken = new TransactionListTypeToken();
                List transactionlist = (List) gson.fromJson( value, typeToken.getType() );

                // Pages accumulate: entries are appended, never replacing earlier ones.
                if( !transactionlist.isEmpty() ) {
                 activity.isFilterActive = Boolean.FALSE;
                 transactions.addAll( transactionlist );

                 activity.transactionAdapter.notifyDataSetChanged();

                 activity.recordsDetailsText.setText( "" );
               } else {
                  // With no filter text an empty page clears the list and shows the no-records
                  // note; the adapter refresh and the TRUE flag apply either way.
                  if( activity.filterText.isEmpty() ) {
                     transactions.clear();
                     activity.recordsDetailsText.setText( "No records found" );
                   }

                 activity.transactionAdapter.notifyDataSetChanged();
                 activity.isFilterActive = Boolean.TRUE;
               }
             } catch( Exception e ) {
                 activity.showResponseDialog( "ERROR", "Error Occurred EX002", true );
             }
           } else {
               // Success with another StatusType still shows a dialog, with false as the third
               // argument; non-success passes true.
               activity.showResponseDialog( status, errorMessage, false );
           }
       } else {
           activity.showResponseDialog( status, errorMessage, true );
       }
     } catch( Exception e ) {
         activity.showResponseDialog( "ERROR", "Error Occurred EX003", true );
     }
     // Both catches swallow their exceptions, so this runs on every path.
     activity.progressBar.setVisibility( View.GONE );
   }
 }
