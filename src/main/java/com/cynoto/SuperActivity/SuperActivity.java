/*
 * Exposes App Inventor blocks that each build one Android intent and start it through the context
 * taken from the component container. The blocks compose a plain-text email, open an app's store
 * page, open a URI in an outside viewer, and ask the user to make Bluetooth discoverable or turn
 * it on. No state is shared between calls, and each block works on its own.
 */
package com.cynoto.SuperActivity;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

@DesignerComponent(version = SuperActivity.VERSION,
        description = "",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://png.icons8.com/running/dusk/16/000000")
@SimpleObject(external = true)

public class SuperActivity extends AndroidNonvisibleComponent implements Component {

    public static final int VERSION = 2;
    private static final String LOG_TAG = "SuperActivity";
    private ComponentContainer container;
    private Context context;
    private String emailchoosermessage="";

    /**
     * Keeps the container's context because every block starts its activity through it, while the
     * form goes up to the non-visible component base.
     */
    public SuperActivity(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        Log.d(LOG_TAG, "SuperActivity Created");
    }

    
    @SimpleFunction(description = "send a email by android SuperActivity")
    public void mailsender(final String emailReceiver, final String title, final String message){
        // The email-address extra takes an array of addresses, so the single receiver is wrapped
        // in a one-element array.
        final String emailReceive[] = {emailReceiver};
        final Intent email = new Intent(Intent.ACTION_SEND);
        email.setData(Uri.parse("mailto:" + emailReceiver));
        email.setType("text/plain");
        email.putExtra(Intent.EXTRA_EMAIL, emailReceive);
        email.putExtra(Intent.EXTRA_SUBJECT, title);
        email.putExtra(Intent.EXTRA_TEXT, message);
        context.startActivity(email);
    }
    
    
    @SimpleFunction(description = "View app in play store by packeage name using android SuperActivity")
     public void viewApp(final String AppPackeageName){
        final Intent viewApp = new Intent(Intent.ACTION_VIEW);
        viewApp.setData(Uri.parse("market://details?id=" + AppPackeageName));
        context.startActivity(viewApp);
    }
    
    
    
     @SimpleFunction(description = "Open exteanal web view like google croeme etc by android SuperActivity")
     public void exteanalwebview(final String openURI){
        final Intent exteanalwebview = new Intent(Intent.ACTION_VIEW);
        // The string is parsed as given, so its scheme decides which apps the system offers to
        // open it.
        exteanalwebview.setData(Uri.parse(openURI));
        context.startActivity(exteanalwebview);
    }

@SimpleFunction(description = "Bluetooth Discoverable by android SuperActivity")
     public void BluetoothDiscover(){
        // Both Bluetooth requests show a system prompt where the user decides, and no result is
        // read back here.
        final Intent BluetoothDiscover = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        context.startActivity(BluetoothDiscover);
    }
    
    @SimpleFunction(description = "Bluetooth ENABLE by android SuperActivity")
     public void BluetoothENABLE(){
        final Intent BluetoothENABLE = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
         context.startActivity(BluetoothENABLE);
    }



}
