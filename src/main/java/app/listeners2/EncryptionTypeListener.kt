/*
 * Maps a spinner position to an encryption label in the generator's pendingText: 0 gives WEP, 1
 * WPA, 2 WPA2 and 3 an empty string; any other position leaves pendingText unchanged.
 */
package app.listeners2

import android.view.View
import android.widget.AdapterView
import com.example.qr_scanner.activities.Generator

class EncryptionTypeListener(private val generator: Generator) : AdapterView.OnItemSelectedListener
{
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long)
    {if(pos==0){ generator.pendingText="WEP"}

    if(pos==1){ generator.pendingText="WPA"}

    if(pos==2){generator.pendingText="WPA2"}

    if(pos==3){generator.pendingText=""}}

    override fun onNothingSelected(parent: AdapterView<*>?){}
}
