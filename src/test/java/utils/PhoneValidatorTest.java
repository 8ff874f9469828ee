/*
 * Checks PhoneValidator's shared instance: eleven digits starting with 1 and then a digit from 3
 * to 9 pass, while a second digit of 2, ten or twelve digits, a letter, an empty string and null
 * all fail.
 */
package utils;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PhoneValidatorTest {

    @Test
    public void acceptsElevenDigitMainlandMobileNumbersOnly() {
        PhoneValidator validator = PhoneValidator.getInstance();
        assertTrue(validator.isValid("13800138000"));
        assertTrue(validator.isValid("19912345678"));
        assertFalse(validator.isValid("12800138000"));
        assertFalse(validator.isValid("1380013800"));
        assertFalse(validator.isValid("138001380000"));
        assertFalse(validator.isValid("1380013800a"));
        assertFalse(validator.isValid(""));
        assertFalse(validator.isValid(null));
    }
}
