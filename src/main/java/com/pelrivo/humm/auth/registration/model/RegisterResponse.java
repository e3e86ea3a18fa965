package com.pelrivo.humm.auth.registration.model;

/**
 * Reply of the sign-up call; the screens read only whether it succeeded.
 */
public class RegisterResponse {
}
