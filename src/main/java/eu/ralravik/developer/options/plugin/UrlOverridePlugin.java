/*
 * Edits DebugMode's URL override settings from one screen. Two switches choose a single
 * UrlOverrideType, domain or developer host, or null for none. A third switch and a text field
 * control the lsid domain override. Two more fields show the developer host and domain override
 * held by the override factory. Switches write as soon as they change, but text fields are copied
 * back only in inOnPause, so edited text is saved when the activity pauses.
 */
package eu.ralravik.developer.options.plugin;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.developer.options.R;
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideType;

public final class UrlOverridePlugin implements DebugModePlugin {
    private final DebugMode debugMode;

    public UrlOverridePlugin(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    @Override
    public void inOnCreate(Activity activity) {
        SwitchCompat domainOverrideButton = activity.findViewById(R.id.enable_domain_override);
        SwitchCompat developerHostOverrideButton = activity.findViewById(R.id.enable_developer_host_override);
        SwitchCompat enableLsidHostOverrideButton = activity.findViewById(R.id.enable_lsid_host_override);

        // Turning one type switch on unchecks the other, which keeps at most one type selected.
        domainOverrideButton.setChecked(debugMode.getUrlOverrideType() == UrlOverrideType.DOMAIN_OVERRIDE);
        domainOverrideButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Unchecking the other switch fires its listener, which sets the type to null, and
                // the next line then sets DOMAIN_OVERRIDE. For example, with developer host on and
                // domain then turned on, the type goes null and then DOMAIN_OVERRIDE, so swapping
                // these two lines would leave it null.
                developerHostOverrideButton.setChecked(false);
                debugMode.setUrlOverrideType(UrlOverrideType.DOMAIN_OVERRIDE);
            } else {
                debugMode.setUrlOverrideType(null);
            }
        });

        developerHostOverrideButton.setChecked(debugMode.getUrlOverrideType() == UrlOverrideType.DEVELOPER_HOST_OVERRIDE);
        developerHostOverrideButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Same ordering as the domain switch: the other switch's listener clears the type
                // first, then DEVELOPER_HOST_OVERRIDE is set.
                domainOverrideButton.setChecked(false);
                debugMode.setUrlOverrideType(UrlOverrideType.DEVELOPER_HOST_OVERRIDE);
            } else {
                debugMode.setUrlOverrideType(null);
            }
        });

        // The switch reflects whether DebugMode currently holds a non-null lsid override.
        enableLsidHostOverrideButton.setChecked(debugMode.getLsidDomainOverride() != null);
        EditText lsidHostOverrideEditText = activity.findViewById(R.id.lsid_host_override);
        enableLsidHostOverrideButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Enabling stores whatever the field holds at that moment, which may be empty text
                // rather than null.
                debugMode.setLsidDomainOverride(lsidHostOverrideEditText.getText().toString());
            } else {
                debugMode.setLsidDomainOverride(null);
            }
        });

        ((EditText) activity.findViewById(R.id.developer_host_override))
                .setText(debugMode.getUrlOverrideFactory().getDeveloperHost());

        ((EditText) activity.findViewById(R.id.domain_override))
                .setText(debugMode.getUrlOverrideFactory().getDomainOverride());

        // The null check leaves the field's existing text in place when the factory has no lsid
        // override.
        if (debugMode.getUrlOverrideFactory().getLsidDomainOverride() != null) {
            lsidHostOverrideEditText.setText(debugMode.getUrlOverrideFactory().getLsidDomainOverride());
        }

    }

    @Override
    public void inOnPause(Activity activity) {
        // Views are looked up again from the passed activity rather than kept in fields.
        EditText developerHostOverrideEditText = activity.findViewById(R.id.developer_host_override);
        debugMode.getUrlOverrideFactory().setDeveloperHost(developerHostOverrideEditText.getText().toString());

        EditText domainOverrideEditText = activity.findViewById(R.id.domain_override);
        debugMode.getUrlOverrideFactory().setDomainOverride(domainOverrideEditText.getText().toString());

        EditText lsidHostOverrideEditText = activity.findViewById(R.id.lsid_host_override);
        SwitchCompat enableLsidHostOverrideButton = activity.findViewById(R.id.enable_lsid_host_override);
        // The lsid field is saved again here so text edited after the switch was turned on is
        // stored; with the switch off the override is cleared.
        if (enableLsidHostOverrideButton.isChecked()) {
            debugMode.setLsidDomainOverride(lsidHostOverrideEditText.getText().toString());
        } else {
            debugMode.setLsidDomainOverride(null);
        }

    }
}
