package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.example.qr_scanner.activities.Generator

class EncryptionTypeListener(private val spinner: Generator) : AdapterView.OnItemSelectedListener
{
    // Maps spinner position to the pending encryption text. Position 3 clears it, and positions
    // above 3 leave it unchanged.
    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, pos: Int, id: Long)
    {if(pos==0){ spinner.pendingText="WEP"}

    if(pos==1){ spinner.pendingText="WPA"}

    if(pos==2){spinner.pendingText="WPA2"}

    if(pos==3){spinner.pendingText=""}}

    override fun onNothingSelected(parent: AdapterView<*>?){}
}
