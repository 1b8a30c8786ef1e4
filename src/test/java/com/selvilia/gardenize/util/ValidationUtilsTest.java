/*
 * Checks the order in which ValidationUtils reports form errors, on Robolectric so that Android's
 * e-mail pattern is available. The e-mail is judged before any password. Sign-up checks the
 * password, then the repeat, then whether they match, and returns the first failure it finds.
 */
package com.selvilia.gardenize.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.selvilia.gardenize.util.ValidationUtils.Validator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-in and sign-up form rules, on Android's own e-mail pattern. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidationUtilsTest {

    @Test
    public void loginNeedsAnEmailFirstThenAPassword() {
        assertEquals(Validator.EMAIL_VALIDATION_FAILED, ValidationUtils.loginValidation("", "secret123"));
        // A string that is not an e-mail address fails the pattern, just as an empty one does.
        assertEquals(Validator.EMAIL_VALIDATION_FAILED, ValidationUtils.loginValidation("not-an-email", "secret123"));
        // With a valid e-mail, the empty password is the first failure.
        assertEquals(Validator.PASSWORD_VALIDATION_FAILED, ValidationUtils.loginValidation("ann@example.com", ""));
        assertEquals(Validator.VALIDATION_OK, ValidationUtils.loginValidation("ann@example.com", "secret123"));
    }

    @Test
    public void signUpReportsTheFirstFailingPasswordRule() {
        assertEquals(Validator.PASSWORD_VALIDATION_FAILED, ValidationUtils.signUpCheck("ann@example.com", "", "secret123"));
        assertEquals(Validator.PASSWORD_REPEAT_VALIDATION_FAILED, ValidationUtils.signUpCheck("ann@example.com", "secret123", ""));
        // Both fields filled but different gives the mismatch code rather than an emptiness code.
        assertEquals(Validator.PASSWORD_DOES_NOT_MATCH, ValidationUtils.signUpCheck("ann@example.com", "secret123", "secret124"));
        assertEquals(Validator.VALIDATION_OK, ValidationUtils.signUpCheck("ann@example.com", "secret123", "secret123"));
    }
}
