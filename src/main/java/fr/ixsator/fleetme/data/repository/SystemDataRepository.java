/*
 * Handles file and media access for the domain layer on Android. createTemporaryFile prepares an
 * empty file in the public Pictures directory, getDataFromUri reads the MediaStore DATA column
 * behind a URI, and writeImageToTempFile decodes an image from a URI and writes it as JPEG into a
 * given file. Both URI methods turn a java.net.URI into an Android Uri through its string form and
 * use the one ContentResolver given to the constructor. Results are status objects that pair a
 * value with a status type, and caught failures are logged through Logger.
 */
package fr.ixsator.fleetme.data.repository;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import fr.ixsator.fleetme.data.log.Logger;
import fr.ixsator.fleetme.domain.repository.SystemRepository;
import fr.ixsator.fleetme.domain.service.CreateTemporaryFileStatus;
import fr.ixsator.fleetme.domain.service.CreateTemporaryFileStatusType;
import fr.ixsator.fleetme.domain.service.GetDataFromUriStatus;
import fr.ixsator.fleetme.domain.service.GetDataFromUriStatusType;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatus;
import fr.ixsator.fleetme.domain.service.WriteImageToTempFileStatusType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

public class SystemDataRepository implements SystemRepository {

    public static final String TAG = SystemDataRepository.class.getSimpleName();

    /**
     * Always null, because it is final and set to null. Here it only seeds the local file in
     * createTemporaryFile, which is why that method can return a null file.
     */
    public static final File tempFile = null;
    public final ContentResolver contentResolver;


    public SystemDataRepository(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    /**
     * Creates an empty file named prefix + extension in the public Pictures directory, replacing
     * any file of that name. The file can be non-null with IO_ERROR when delete or create fails.
     * It is null when the directory is unavailable.
     */
    @Override
    public CreateTemporaryFileStatus createTemporaryFile(String prefix, String extension) {
        Logger.getInstance().i(TAG, "UserDataRepository.createTempFile #42 ");

        File tempFile = SystemDataRepository.tempFile;
        CreateTemporaryFileStatusType status;
        File externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        try {
            // mkdirs runs only when the directory is missing, and it also creates missing parents;
            // if it fails, the status is IO_ERROR.
            if(externalStorageDir != null && (externalStorageDir.exists() || externalStorageDir.mkdirs())) {
                // Accepts the extension with or without its dot, e.g. "jpg" and ".jpg" both give
                // ".jpg". An empty extension makes charAt(0) throw
                // StringIndexOutOfBoundsException, which the IOException handler does not catch,
                // so it reaches the caller.
                String cleanedExtension = extension.charAt(0) == '.'? extension : "." + extension;
                // prefix is the whole base name, e.g. prefix "avatar" with "jpg" gives
                // Pictures/avatar.jpg.
                tempFile = new File(externalStorageDir, prefix + cleanedExtension);
                // Deleting first lets createNewFile start from no file, so an old file of that
                // name is replaced by an empty one rather than kept.
                if(tempFile.exists() && !tempFile.delete()) {
                    status = CreateTemporaryFileStatusType.IO_ERROR;
                }
                else if(!tempFile.createNewFile()) {
                    status = CreateTemporaryFileStatusType.IO_ERROR;
                }
                else {
                    status = CreateTemporaryFileStatusType.SUCCESS;
                }
            } else {
                status = CreateTemporaryFileStatusType.IO_ERROR;
            }

        } catch (IOException e) {
            Logger.getInstance().e(TAG, "SystemDataRepository.createTempFile #59 " + e.getMessage(), e.getCause());
            status = CreateTemporaryFileStatusType.IO_ERROR;
        }
        return new CreateTemporaryFileStatus(tempFile, status);
    }

    @Override
    public boolean deleteFile(File file) {
        // False covers both a missing file and a failed delete, so callers cannot tell the two
        // apart.
        return file.delete();
    }

    @Override
    public GetDataFromUriStatus getDataFromUri(URI uri) {
        Logger.getInstance().i(TAG, "UserDataRepository.getDataColumnFromUri #69 ");
        Uri fileUri = Uri.parse(uri.toString());

        String data = null;
        GetDataFromUriStatusType status;

        Cursor cursor = null;
        final String column = MediaStore.Images.Media.DATA;
        final String[] projection = {column};
        try {
            cursor = contentResolver.query(fileUri.normalizeScheme(), projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(projection[0]);
                // SUCCESS is set even when the column value is null, so callers can receive
                // SUCCESS with null data.
                data =  cursor.getString(columnIndex);

                status = GetDataFromUriStatusType.SUCCESS;
            }
            else {
                status = GetDataFromUriStatusType.IO_ERROR;
            }
        } catch (Exception e) {
            // Any exception gives IO_ERROR, including IllegalArgumentException from
            // getColumnIndexOrThrow when the DATA column is absent.
            Logger.getInstance().e(TAG, "SystemDataRepository.getDataColumnFromUri #83 " + e.getMessage(), e.getCause());
            status = GetDataFromUriStatusType.IO_ERROR;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return new GetDataFromUriStatus(data, status);
    }

    @Override
    public WriteImageToTempFileStatus writeImageToTempFile(URI uri, File tempFile) {
        Logger.getInstance().i(TAG, "UserDataRepository.writeImageToTempFile #96 ");
        Uri fileUri = Uri.parse(uri.toString());

        WriteImageToTempFileStatusType status;

        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            inputStream = contentResolver.openInputStream(fileUri);
            // The whole image is decoded into memory, hence the OutOfMemoryError handler.
            // Undecodable data yields null and then IO_ERROR, without the output file being
            // opened.
            Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);


            if(imageBitmap != null) {
                fileOutputStream = new FileOutputStream(tempFile);
                // Re-encodes the image as JPEG at quality 100, whatever the source format.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                status = WriteImageToTempFileStatusType.SUCCESS;
            }
            else {
                status = WriteImageToTempFileStatusType.IO_ERROR;
            }

        } catch (IOException e) {
            Logger.getInstance().e(TAG, "SystemDataRepository.writeImageToTempFile #110 " + e.getMessage(), e.getCause());
            status = WriteImageToTempFileStatusType.IO_ERROR;
        } catch (OutOfMemoryError e) {
            Logger.getInstance().e(TAG, "SystemDataRepository.writeImageToTempFile #113 " + e.getMessage(), e.getCause());
            status = WriteImageToTempFileStatusType.OUT_OF_MEMORY_ERROR;
        } finally {
            try {
                // The nested try closes the output stream even when closing the input throws. A
                // close failure replaces any earlier status, SUCCESS included, with IO_ERROR.
                try {
                    if(inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    if(fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                }
            } catch (IOException e) {
                Logger.getInstance().e(TAG, "SystemDataRepository.writeImageToTempFile #124 " + e.getMessage(), e.getCause());
                status = WriteImageToTempFileStatusType.IO_ERROR;
            }
        }

        return new WriteImageToTempFileStatus(tempFile, status);
    }

}
