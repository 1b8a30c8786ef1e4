package com.selvilia.gardenize.util;

import android.util.Patterns;

public class ValidationUtils {

    public enum Validator {
        VALIDATION_OK,
        PASSWORD_VALIDATION_OK,
        EMAIL_VALIDATION_OK,
        EMAIL_VALIDATION_FAILED,
        PASSWORD_VALIDATION_FAILED,
        PASSWORD_REPEAT_VALIDATION_FAILED,
        PASSWORD_DOES_NOT_MATCH
    }

    /**
     *
     * @param pass1 first user password input
     * @param pass2 second user password input
     * @return Validator, result of password input validation
     */

    public static ValidationUtils.Validator checkIfPasswordsMatch(String pass1, String pass2) {
        // Checks run in order, so the first failing input decides the result: the first password,
        // then the repeat, then the match.
        if (checkPasswordLength(pass1)) {

            if (checkPasswordLength(pass2)) {

                // The length comparison only shortcuts the mismatch case; equals alone decides
                // when the lengths are equal.
                if (pass1.length() == pass2.length()) {
                    return pass1.equals(pass2) ? Validator.PASSWORD_VALIDATION_OK : Validator.PASSWORD_DOES_NOT_MATCH;
                }
                return Validator.PASSWORD_DOES_NOT_MATCH;
            }
            return Validator.PASSWORD_REPEAT_VALIDATION_FAILED;
        }
        return Validator.PASSWORD_VALIDATION_FAILED;
    }

    /**
     * method for login credentials validation.
     */

    public static Validator loginValidation(String email, String password) {
        if (checkEmail(email)) {
            if (checkPasswordLength(password)) {
                return Validator.VALIDATION_OK;
            }
            return Validator.PASSWORD_VALIDATION_FAILED;
        }
        return Validator.EMAIL_VALIDATION_FAILED;
    }

    /**
     *
     * @param email user email input
     * @param pass1 first user password input
     * @param pass2 second user password input
     * @return Validator, result of email and password input validation
     */

    public static ValidationUtils.Validator signUpCheck(String email, String pass1, String pass2) {
        if (checkEmail(email)) {
            // On failure the check runs again to return the specific password error. Its result is
            // the same as the first call's.
            if (checkIfPasswordsMatch(pass1, pass2) == Validator.PASSWORD_VALIDATION_OK) {
                return Validator.VALIDATION_OK;
            }
            return checkIfPasswordsMatch(pass1, pass2);
        }
        return Validator.EMAIL_VALIDATION_FAILED;
    }

    /**
     * method for email validation
     *
     * @param email user email input
     * @return true if email is ok
     */

    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * method to check if password length is ok
     *
     * @param password user password input
     * @return true if password is ok
     */
    public static boolean checkPasswordLength(String password) {
        // At least six characters are required; null fails.
        return password != null && password.length() > 5;
    }

    public static boolean isEmptyOrNull(String value) {
        return null == value || value.isEmpty();
    }
}
